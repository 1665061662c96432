// Stand-in for the speech SDK's log helper (not served): hands on to android.util.Log; debug and
// info lines only while debuggable.
package com.tencent.ai.tvs.util;

import android.util.Log;

public class LogUtil {
    private static volatile boolean debuggable = true;

    public static void setDebuggable(boolean value) {
        debuggable = value;
    }

    public static void d(String tag, String msg) {
        if (debuggable) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (debuggable) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
