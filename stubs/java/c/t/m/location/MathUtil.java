// Stand-in for the location SDK's number helpers (tolerant comparisons, formatting).
package c.t.m.location;

import java.util.Locale;

public final class MathUtil {
    private MathUtil() {
    }

    public static boolean equalsWithin(double a, double b, double eps) {
        return Math.abs(a - b) <= eps;
    }

    public static boolean isEqualWithin(double a, double b, double eps) {
        return Math.abs(a - b) <= eps;
    }

    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < 1e-9;
    }

    public static boolean floatEquals(float a, float b) {
        return Math.abs(a - b) < 1e-6f;
    }

    public static String format(double v, int digits) {
        return String.format(Locale.US, "%." + digits + "f", v);
    }

    public static int toInt(boolean b) {
        return b ? 1 : 0;
    }
}
