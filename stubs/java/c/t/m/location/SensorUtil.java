// Stand-in for the location SDK's null/empty checks.
package c.t.m.location;

import java.util.Collection;

public final class SensorUtil {
    private SensorUtil() {
    }

    public static boolean allNotNull(Object a, Object b) {
        return a != null && b != null;
    }

    public static boolean hasNull(Object a, Object b) {
        return a == null || b == null;
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(byte[] b) {
        return b == null || b.length == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmptyDoubles(double[] a) {
        return a == null || a.length == 0;
    }

    public static boolean isEmptyFloats(float[] a) {
        return a == null || a.length == 0;
    }
}
