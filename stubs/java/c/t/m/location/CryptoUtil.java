// Stand-in for the location SDK's helper class of that name; only the members its callers use
// here: the constellation (android.location.GnssStatus constant) of an NMEA PRN, WGS-84 to
// GCJ-02 (through CoordConverter), and the encryption of the data exchanged with its services.
// The vendor's cipher is not in the tree and its services are replaced here, so encryption is
// plain AES-128/CBC (key = first 16 bytes of SHA-256 of the key text, random IV in front).
package c.t.m.location;

import android.location.GnssStatus;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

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

    private static SecretKeySpec aesKey(String key) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(d, 16), "AES");
    }

    /** The encrypted bytes (IV first), or null when data is empty or encryption fails. */
    public static byte[] encrypt(byte[] data, String key) {
        if (data == null || data.length == 0) return null;
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
            byte[] body = c.doFinal(data);
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    /** The plain bytes of encrypt's output, or null when they cannot be recovered. */
    public static byte[] decrypt(byte[] data, String key) {
        if (data == null || data.length <= 16) return null;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(Arrays.copyOf(data, 16)));
            return c.doFinal(data, 16, data.length - 16);
        } catch (Exception e) {
            return null;
        }
    }
}
