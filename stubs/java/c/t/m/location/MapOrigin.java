// Stand-in for the location SDK's origin of the loaded indoor map in the local plane (metres).
// No indoor map is loaded here, so it stays at (0, 0).
package c.t.m.location;

public final class MapOrigin {
    private static final double[] ORIGIN = new double[2];

    private MapOrigin() {
    }

    public static double[] get() {
        return ORIGIN;
    }
}
