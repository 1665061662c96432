// Stand-in for the native guidance engine's version entry point (libtxnavengine is not part of
// this build): the native method stays native, so calling it without the library throws
// UnsatisfiedLinkError, which SdkInfo turns into version 0.
package com.tencent.map.navigation.guidance;

public final class GuidanceVersion {
    private GuidanceVersion() {
    }

    public static native long nativeGetVersionCode();
}
