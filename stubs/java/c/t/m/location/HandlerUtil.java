// Stand-in for the location SDK's null-safe Handler helpers.
package c.t.m.location;

import android.os.Handler;

public final class HandlerUtil {
    private HandlerUtil() {
    }

    public static void postDelayed(Handler h, Runnable r, long delayMs) {
        if (h != null && r != null) h.postDelayed(r, delayMs);
    }

    public static void removeCallbacks(Handler h, Runnable r) {
        if (h != null && r != null) h.removeCallbacks(r);
    }

    public static void removeMessages(Handler h, int what) {
        if (h != null) h.removeMessages(what);
    }

    public static void removeAll(Handler h) {
        if (h != null) h.removeCallbacksAndMessages(null);
    }

    public static void sendEmptyMessage(Handler h, int what) {
        if (h != null) h.sendEmptyMessage(what);
    }

    public static void sendMessage(Handler h, int what, int arg1, int arg2, Object obj) {
        if (h != null) h.obtainMessage(what, arg1, arg2, obj).sendToTarget();
    }
}
