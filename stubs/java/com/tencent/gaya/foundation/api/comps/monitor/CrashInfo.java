// Stand-in for the crash/analytics SDK's component framework (not served): what a crash handler is
// told about a crash.
package com.tencent.gaya.foundation.api.comps.monitor;

public interface CrashInfo {
    String crashAddress();

    String crashStack();

    long crashTime();

    String crashType();

    String crashUUID();

    String deviceId();

    boolean isNativeCrash();

    int nativeSignalCode();

    String processName();

    String userId();
}
