package app.base.core.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread. Callers create the shared {@link #instance} on first use.
 */
public class MainHandler extends Handler {
    public static MainHandler instance;

    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
