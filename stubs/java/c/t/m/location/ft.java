// Stand-in for the location SDK's short-named exception logger used by the NMEA parser.
package c.t.m.location;

public final class ft {
    private ft() {
    }

    public static void a(String tag, String msg, Exception e) {
        Logger.error(tag, msg, e);
    }
}
