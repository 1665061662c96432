// Stand-in for the location SDK's vector and angle helpers of its indoor filters.
package c.t.m.location;

public final class CoordUtil {
    private CoordUtil() {
    }

    public static double norm(double[] v) {
        double s = 0;
        for (double x : v) s += x * x;
        return Math.sqrt(s);
    }

    public static double length(double[] v) {
        return norm(v);
    }

    public static double sum(double[] v) {
        double s = 0;
        for (double x : v) s += x;
        return s;
    }

    /** Wraps an angle into [-pi, pi). */
    public static double normalizeAngle(double a) {
        double r = (a + Math.PI) % (2 * Math.PI);
        if (r < 0) r += 2 * Math.PI;
        return r - Math.PI;
    }
}
