// Stand-in for the native NPD (road data) engine binding. The native library is not available
// here, so no engine exists: the callback is only kept, and data handed in is dropped.
package com.tencent.map.geolocation.npd;

public final class NpdJNI {
    private static volatile NpdCallback callback;

    private NpdJNI() {
    }

    public interface NpdCallback {
        void netRequest(int regionNumber, byte[] bytes);
    }

    public static void NpdSetCallback(NpdCallback cb) {
        callback = cb;
    }

    public static void NpdRemoveCallback() {
        callback = null;
    }

    public static void NpdOnlineSetResponse(byte[] data) {
        // no engine to take the data
    }

    public static void NpdOnlineCancelBlock(int regionNumber) {
        // no engine to cancel in
    }
}
