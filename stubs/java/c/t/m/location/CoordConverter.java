// Stand-in for the location SDK's coordinate conversion: latitude/longitude to local east/north
// metres around an origin (equirectangular, fine at city scale), and WGS-84 to the GCJ-02 datum
// used by the map (the common published approximation; points outside China are unchanged).
package c.t.m.location;

public final class CoordConverter {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Shared result of convertStable/convertDefault. */
    public static final GeoPoint2 result = new GeoPoint2();

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private CoordConverter() {
    }

    /** WGS-84 (lat, lon) to GCJ-02 into out. */
    public static void convertStable(GeoPoint2 out, double lat, double lon) {
        convertDefault(out, lat, lon);
    }

    /** WGS-84 (lat, lon) to GCJ-02 into out. */
    public static void convertDefault(GeoPoint2 out, double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            out.set(lat, lon, 0);
            return;
        }
        double x = lon - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = Math.toRadians(lat);
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        out.set(lat + dLat, lon + dLon, 0);
    }

    /** out[0] = east, out[1] = north in metres of (lat, lon) from (originLat, originLon). */
    public static void convert(double[] out, double lat, double lon, double originLat, double originLon, int mode) {
        out[0] = Math.toRadians(lon - originLon) * EARTH_RADIUS * Math.cos(Math.toRadians(originLat));
        out[1] = Math.toRadians(lat - originLat) * EARTH_RADIUS;
    }
}
