// Stand-in for the location SDK's route-match log switch and sink.
package c.t.m.location;

public final class RouteLog {
    public static volatile boolean enabled = false;

    private RouteLog() {
    }

    public static void log(String tag, String msg) {
        Logger.log(tag, msg);
    }
}
