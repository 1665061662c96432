// Stand-in for the log library's debug log (qrom.component.log, not served): hands on to
// android.util.Log.
package qrom.component.log;

import android.util.Log;

public final class DLog {
    private DLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
