// Stand-in for the location SDK's geometry helper: projection of a point on a line.
package c.t.m.location;

public final class MathUtils {
    private MathUtils() {
    }

    /** Writes into out the foot of the perpendicular from (px, py) on the line (ax, ay)-(bx, by). */
    public static void projectToLine(Vec3 out, double px, double py, double ax, double ay, double bx, double by) {
        double dx = bx - ax, dy = by - ay;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / len2;
        double fx = ax + t * dx, fy = ay + t * dy;
        out.set(fx, fy, Math.hypot(px - fx, py - fy));
    }
}
