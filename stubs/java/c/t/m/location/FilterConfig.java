// Stand-in for the location SDK's barometer reading used by the floor filter: the last pressure
// (hPa) a barometer source set; the standard atmosphere until then.
package c.t.m.location;

public final class FilterConfig {
    private static volatile double value = 1013.25;

    private FilterConfig() {
    }

    public static double getValue() {
        return value;
    }
}
