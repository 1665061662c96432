// Stand-in for the tagged binary serialization runtime: field equality helpers used by the
// protocol structs' equals.
package m.x.b.a;

public final class i_2 {
    private i_2() {
    }

    public static boolean a(double x, double y) { return x == y; }

    public static boolean b(float x, float y) { return x == y; }

    public static boolean c(int x, int y) { return x == y; }

    public static boolean d(long x, long y) { return x == y; }

    public static boolean e(Object x, Object y) { return x == null ? y == null : x.equals(y); }

    public static boolean f(boolean x, boolean y) { return x == y; }
}
