// Stand-in for the location SDK's coordinate conversion: latitude/longitude to local east/north
// metres around an origin (equirectangular, fine at city scale).
package c.t.m.location;

public final class CoordConverter {
    private static final double EARTH_RADIUS = 6378137.0;

    private CoordConverter() {
    }

    /** out[0] = east, out[1] = north in metres of (lat, lon) from (originLat, originLon). */
    public static void convert(double[] out, double lat, double lon, double originLat, double originLon, int mode) {
        out[0] = Math.toRadians(lon - originLon) * EARTH_RADIUS * Math.cos(Math.toRadians(originLat));
        out[1] = Math.toRadians(lat - originLat) * EARTH_RADIUS;
    }
}
