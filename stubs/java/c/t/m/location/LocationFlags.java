// Stand-in for the location SDK's display switches.
package c.t.m.location;

public final class LocationFlags {
    public static volatile boolean showFusion = true;

    private LocationFlags() {
    }
}
