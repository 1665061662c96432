// Stand-in for the crash-report service's listener type (com.tencent.feedback, not served): the
// callbacks a crash monitor hands to CrashReport.initCrashReport.
package com.tencent.feedback.eup;

public interface CrashHandleListener {
    void onCrashHandleStart(boolean nativeCrash);

    boolean onCrashHandleEnd(boolean nativeCrash);

    byte[] getCrashExtraData(boolean nativeCrash, String crashType, String crashAddress, String crashStack,
                             int nativeSignalCode, long crashTime);

    String getCrashExtraMessage(boolean nativeCrash, String crashType, String crashAddress, String crashStack,
                                int nativeSignalCode, long crashTime);

    boolean onCrashSaving(boolean nativeCrash, String crashType, String crashAddress, String crashStack,
                          int nativeSignalCode, long crashTime, String userId, String deviceId, String crashUUID,
                          String processName);
}
