// Stand-in for the location SDK's vector helpers (used by its filters).
package c.t.m.location;

public final class VectorMath {
    private VectorMath() {
    }

    public static void add(double[] dst, double[] a, double[] b) {
        for (int i = 0; i < dst.length; i++) {
            dst[i] = a[i] + b[i];
        }
    }

    public static double dot(double[] a, double[] b) {
        double s = 0;
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            s += a[i] * b[i];
        }
        return s;
    }

    public static double norm(double[] a) {
        return Math.sqrt(dot(a, a));
    }

    /** Number of nonzero flags. */
    public static int count(int[] flags) {
        int n = 0;
        for (int f : flags) {
            if (f != 0) n++;
        }
        return n;
    }
}
