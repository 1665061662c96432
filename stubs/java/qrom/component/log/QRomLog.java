// Stand-in for the log library's log (qrom.component.log, not served): hands on to
// android.util.Log.
package qrom.component.log;

import android.util.Log;

public final class QRomLog {
    private QRomLog() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
