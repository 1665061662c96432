// Stand-in for the location SDK's array formatter (log text of vectors and matrices).
package c.t.m.location;

import java.util.Locale;

public final class ArrayFormatter {
    private ArrayFormatter() {
    }

    public static void fill(double[][] a, double v) {
        for (double[] row : a) {
            java.util.Arrays.fill(row, v);
        }
    }

    public static String format(double[] a, int digits, boolean brackets) {
        return formatDoubles(a, digits, brackets);
    }

    public static String format(double[][] a, int digits) {
        return formatMatrix(a, digits);
    }

    public static String formatArray(double[] a, int digits, boolean brackets) {
        return formatDoubles(a, digits, brackets);
    }

    public static String formatDoubles(double[] a, int digits, boolean brackets) {
        if (a == null) return "null";
        StringBuilder sb = new StringBuilder(brackets ? "[" : "");
        for (int i = 0; i < a.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(String.format(Locale.US, "%." + digits + "f", a[i]));
        }
        return sb.append(brackets ? "]" : "").toString();
    }

    public static String formatFloats(float[] a, int digits, boolean brackets) {
        if (a == null) return "null";
        double[] d = new double[a.length];
        for (int i = 0; i < a.length; i++) d[i] = a[i];
        return formatDoubles(d, digits, brackets);
    }

    public static String formatMatrix(double[][] a, int digits) {
        if (a == null) return "null";
        StringBuilder sb = new StringBuilder("[");
        for (double[] row : a) sb.append(formatDoubles(row, digits, true));
        return sb.append(']').toString();
    }

    public static String formatMatrix(Matrix2 m, int digits) {
        return formatMatrix(m.getData(), digits);
    }
}
