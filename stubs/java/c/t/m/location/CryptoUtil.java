// Stand-in for the location SDK's helper class of that name; only the members its callers use
// here: the constellation (android.location.GnssStatus constant) of an NMEA PRN, and WGS-84 to
// GCJ-02 (through CoordConverter).
package c.t.m.location;

import android.location.GnssStatus;

public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static int getConstellationType(int prn) {
        if (prn >= 1 && prn <= 32) return GnssStatus.CONSTELLATION_GPS;
        if (prn >= 33 && prn <= 64) return GnssStatus.CONSTELLATION_SBAS;
        if (prn >= 65 && prn <= 96) return GnssStatus.CONSTELLATION_GLONASS;
        if (prn >= 193 && prn <= 200) return GnssStatus.CONSTELLATION_QZSS;
        if (prn >= 201 && prn <= 235) return GnssStatus.CONSTELLATION_BEIDOU;
        if (prn >= 301 && prn <= 336) return GnssStatus.CONSTELLATION_GALILEO;
        return GnssStatus.CONSTELLATION_UNKNOWN;
    }

    /** gcj = GCJ-02 [latitude, longitude] of the WGS-84 wgs. */
    public static void wgsToGcj(double[] wgs, double[] gcj) {
        GeoPoint2 p = new GeoPoint2();
        CoordConverter.convertDefault(p, wgs[0], wgs[1]);
        gcj[0] = p.getLatitude();
        gcj[1] = p.getLongitude();
    }
}
