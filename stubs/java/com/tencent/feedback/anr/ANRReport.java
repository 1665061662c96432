// Stand-in for the crash-report service's ANR monitor (com.tencent.feedback, not served): not
// rebuilt; starting it does nothing.
package com.tencent.feedback.anr;

import android.content.Context;

public final class ANRReport {
    private ANRReport() {
    }

    public static void startANRMonitor(Context context) {
    }
}
