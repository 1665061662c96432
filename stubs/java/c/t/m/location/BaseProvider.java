// Stand-in for the location SDK's location-provider base: an Observable that runs on its own
// handler thread between startup() and shutdown() and hands its fixes (LocationDataInfo) to the
// observers through dispatch().
package c.t.m.location;

import android.content.Context;
import android.os.HandlerThread;

import java.util.Observable;

public abstract class BaseProvider extends Observable {
    protected final Context context;
    protected HandlerThread handlerThread;
    private volatile boolean running;

    protected BaseProvider(Context context) {
        this.context = context;
    }

    public abstract String getTag();

    public abstract void start();

    public abstract void stop();

    public synchronized void startup() {
        if (running) return;
        handlerThread = new HandlerThread(getTag());
        handlerThread.start();
        running = true;
        start();
    }

    public synchronized void shutdown() {
        if (!running) return;
        running = false;
        stop();
        handlerThread.quitSafely();
    }

    public boolean isRunning() {
        return running;
    }

    protected void dispatch(LocationDataInfo info) {
        setChanged();
        notifyObservers(info);
    }
}
