// Stand-in for the location SDK's looper task: a data source that runs on a given looper with
// its own handler. startup() calls start() (by default onInit()) and shutdown() calls stop()
// (by default onQuit()); messages go to handleMessage().
package c.t.m.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BaseLooperTask extends DataSource {
    private volatile Handler handler;
    private volatile boolean running;

    @Override
    public synchronized int startup(Looper looper) {
        if (running) return 0;
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    BaseLooperTask.this.handleMessage(msg);
                } catch (Exception e) {
                    Logger.error(getName(), "handleMessage", e);
                }
            }
        };
        running = true;
        int r = start(looper);
        if (r != 0) {
            running = false;
        }
        return r;
    }

    @Override
    public synchronized void shutdown() {
        if (!running) return;
        running = false;
        stop();
    }

    /** Shuts down on the task's own thread and waits at most waitMs for it. */
    public void shutdownAndWait(long waitMs) {
        Handler h = handler;
        if (h == null || h.getLooper() == Looper.myLooper()) {
            shutdown();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        h.post(() -> {
            shutdown();
            done.countDown();
        });
        try {
            done.await(waitMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isStarted() {
        return running;
    }

    public Handler getHandler() {
        return handler;
    }

    public void sendMessageDelayed(int what, long delayMs) {
        Handler h = handler;
        if (h != null) h.sendEmptyMessageDelayed(what, delayMs);
    }

    public void sendEmptyMessageDelayed(int what, long delayMs) {
        sendMessageDelayed(what, delayMs);
    }

    public int start(Looper looper) {
        return onInit(looper);
    }

    public void stop() {
        onQuit();
    }

    public int onInit(Looper looper) {
        return 0;
    }

    public void onQuit() {
    }

    public void handleMessage(Message msg) throws Exception {
    }

    public String getName() {
        return getTag();
    }

    public String getTag() {
        return getClass().getSimpleName();
    }
}
