// Stand-in for the location SDK's named worker threads: one HandlerThread per name, and tasks
// posted to a named thread.
package c.t.m.location;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public final class TaskReporter {
    private static final Map<String, HandlerThread> threads = new HashMap<>();

    private TaskReporter() {
    }

    public static synchronized HandlerThread startThread(String name) {
        HandlerThread t = threads.get(name);
        if (t == null || !t.isAlive()) {
            t = new HandlerThread(name);
            t.start();
            threads.put(name, t);
        }
        return t;
    }

    public static synchronized void stopThread(String name) {
        HandlerThread t = threads.remove(name);
        if (t != null) t.quitSafely();
    }

    public static void post(String name, Runnable task) {
        new Handler(startThread(name).getLooper()).post(task);
    }
}
