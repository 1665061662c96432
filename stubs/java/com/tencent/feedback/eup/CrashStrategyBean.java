// Stand-in for the crash-report service's strategy settings (com.tencent.feedback, not served).
package com.tencent.feedback.eup;

public class CrashStrategyBean {
    private boolean enableCatchAnrTrace;
    private boolean enableRecordAnrMainStack;

    public void setEnableCatchAnrTrace(boolean enable) {
        this.enableCatchAnrTrace = enable;
    }

    public void setEnableRecordAnrMainStack(boolean enable) {
        this.enableRecordAnrMainStack = enable;
    }
}
