// Stand-in for the location SDK's data source: an Observable that is started on a looper and
// shut down; observers get its samples.
package c.t.m.location;

import android.os.Looper;

import java.util.Observable;

public abstract class DataSource extends Observable {
    /** Starts on looper; 0 means started. */
    public abstract int startup(Looper looper);

    public abstract void shutdown();
}
