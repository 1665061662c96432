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

    private static final double EARTH_RADIUS = 6378137.0;

    /** out = [latitude, longitude] of the point east, north metres from (refLat, refLon). */
    public static void offsetToLatLng(double east, double north, double refLat, double refLon, double[] out) {
        out[0] = refLat + Math.toDegrees(north / EARTH_RADIUS);
        out[1] = refLon + Math.toDegrees(east / (EARTH_RADIUS * Math.cos(Math.toRadians(refLat))));
    }

    /** out = [east, north] metres of (lat, lon) from (refLat, refLon). */
    public static void latLngToOffset(double lat, double lon, double refLat, double refLon, double[] out) {
        out[0] = Math.toRadians(lon - refLon) * EARTH_RADIUS * Math.cos(Math.toRadians(refLat));
        out[1] = Math.toRadians(lat - refLat) * EARTH_RADIUS;
    }
}
