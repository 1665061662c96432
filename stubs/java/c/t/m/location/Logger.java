// Stand-in for the location SDK's logger: writes through android.util.Log; debug output is off
// (as in a release build).
package c.t.m.location;

import android.util.Log;

public final class Logger {
    private static final boolean debug = false;

    private Logger() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isEnabled() {
        return debug;
    }

    public static void debug(String tag, Object msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void debugError(String tag, String msg, Throwable t) {
        if (debug) Log.d(tag, msg, t);
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void print(String tag, Object msg) {
        if (debug) Log.v(tag, String.valueOf(msg));
    }

    public static void record(String tag, Object msg) {
        if (debug) Log.v(tag, String.valueOf(msg));
    }

    public static void report(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void coreLog(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void logEvent(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
