// Stand-in for the location SDK's short-named warning logger used by the NMEA parser.
package c.t.m.location;

public final class ek {
    private ek() {
    }

    public static void a(String tag, String msg) {
        Logger.warn(tag, msg);
    }
}
