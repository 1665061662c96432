// Stand-in for the location SDK's planar geometry helpers (coordinates in metres).
package c.t.m.location;

public final class GeoMath {
    private GeoMath() {
    }

    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x1 - x2, y1 - y2);
    }

    /** Nearest point of segment a-b to p into out (x, y); out's z is the distance from p. */
    public static void projectToSegment(Vec3 out, double px, double py, double ax, double ay, double bx, double by) {
        double dx = bx - ax, dy = by - ay;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / len2;
        t = Math.max(0, Math.min(1, t));
        double fx = ax + t * dx, fy = ay + t * dy;
        out.set(fx, fy, Math.hypot(px - fx, py - fy));
    }
}
