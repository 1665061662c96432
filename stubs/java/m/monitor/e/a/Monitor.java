// Stand-in for the SDK's monitoring service: events go to an optional Reporter (none is set
// here); errors go to the log.
package m.monitor.e.a;

import c.t.m.location.Logger;
import c.t.m.location.Reporter;

public final class Monitor {
    private static final Monitor INSTANCE = new Monitor();

    public volatile Reporter reporter;

    private Monitor() {
    }

    public static Monitor getInstance() {
        return INSTANCE;
    }

    public void reportError(Throwable t, String tag) {
        Logger.error(tag, "error", t);
    }
}
