// Stand-in for the crash-report service (com.tencent.feedback, not served): crash capture, native
// crash and upload are not rebuilt; each call is accepted and does nothing.
package com.tencent.feedback.eup;

import android.content.Context;

import com.tencent.feedback.upload.UploadHandleListener;

public final class CrashReport {
    private CrashReport() {
    }

    /**
     * Unlike the real library, this installs no crash handler, so crashListener and uploadListener
     * are never called and strategy is ignored.
     */
    public static void initCrashReport(Context context, CrashHandleListener crashListener,
                                       UploadHandleListener uploadListener, boolean autoUpload,
                                       CrashStrategyBean strategy) {
    }

    public static void initNativeCrashReport(Context context, String tombDir, boolean debug) {
    }

    public static void handleCatchException(Thread thread, Throwable t, String errorMessage, byte[] extraData,
                                            boolean gameObject) {
    }

    public static void putUserData(Context context, String key, String value) {
    }

    public static void setCollectPrivacyInfo(Context context, boolean collect) {
    }

    public static void setDeviceId(Context context, String deviceId) {
    }

    public static void setDeviceModel(Context context, String model) {
    }

    public static void setLogAble(boolean log, boolean detail) {
    }

    public static void setProductID(Context context, String productId) {
    }

    public static void setProductVersion(Context context, String version) {
    }

    public static void setUserSceneTag(Context context, int sceneTag) {
    }
}
