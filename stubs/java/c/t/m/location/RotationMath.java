// Stand-in for the location SDK's rotation helpers. Quaternions are [w, x, y, z]; a quaternion's
// matrix is the body-to-navigation rotation; eulerToMatrix gives the navigation-to-body matrix of
// [roll, pitch, yaw] (z-y-x order).
package c.t.m.location;

public final class RotationMath {
    private RotationMath() {
    }

    public static void quaternionToMatrix(Matrix2 m, double[] q) {
        double w = q[0], x = q[1], y = q[2], z = q[3];
        m.set(0, 0, 1 - 2 * (y * y + z * z));
        m.set(0, 1, 2 * (x * y - w * z));
        m.set(0, 2, 2 * (x * z + w * y));
        m.set(1, 0, 2 * (x * y + w * z));
        m.set(1, 1, 1 - 2 * (x * x + z * z));
        m.set(1, 2, 2 * (y * z - w * x));
        m.set(2, 0, 2 * (x * z - w * y));
        m.set(2, 1, 2 * (y * z + w * x));
        m.set(2, 2, 1 - 2 * (x * x + y * y));
    }

    public static void eulerToMatrix(Matrix2 m, double[] euler) {
        double cr = Math.cos(euler[0]), sr = Math.sin(euler[0]);
        double cp = Math.cos(euler[1]), sp = Math.sin(euler[1]);
        double cy = Math.cos(euler[2]), sy = Math.sin(euler[2]);
        // transpose of Rz(yaw) * Ry(pitch) * Rx(roll)
        m.set(0, 0, cp * cy);
        m.set(0, 1, cp * sy);
        m.set(0, 2, -sp);
        m.set(1, 0, sr * sp * cy - cr * sy);
        m.set(1, 1, sr * sp * sy + cr * cy);
        m.set(1, 2, sr * cp);
        m.set(2, 0, cr * sp * cy + sr * sy);
        m.set(2, 1, cr * sp * sy - sr * cy);
        m.set(2, 2, cr * cp);
    }

    public static void matrixToQuaternion(double[] q, Matrix2 m) {
        double t = m.get(0, 0) + m.get(1, 1) + m.get(2, 2);
        if (t > 0) {
            double s = Math.sqrt(t + 1) * 2;
            q[0] = 0.25 * s;
            q[1] = (m.get(2, 1) - m.get(1, 2)) / s;
            q[2] = (m.get(0, 2) - m.get(2, 0)) / s;
            q[3] = (m.get(1, 0) - m.get(0, 1)) / s;
        } else if (m.get(0, 0) > m.get(1, 1) && m.get(0, 0) > m.get(2, 2)) {
            double s = Math.sqrt(1 + m.get(0, 0) - m.get(1, 1) - m.get(2, 2)) * 2;
            q[0] = (m.get(2, 1) - m.get(1, 2)) / s;
            q[1] = 0.25 * s;
            q[2] = (m.get(0, 1) + m.get(1, 0)) / s;
            q[3] = (m.get(0, 2) + m.get(2, 0)) / s;
        } else if (m.get(1, 1) > m.get(2, 2)) {
            double s = Math.sqrt(1 + m.get(1, 1) - m.get(0, 0) - m.get(2, 2)) * 2;
            q[0] = (m.get(0, 2) - m.get(2, 0)) / s;
            q[1] = (m.get(0, 1) + m.get(1, 0)) / s;
            q[2] = 0.25 * s;
            q[3] = (m.get(1, 2) + m.get(2, 1)) / s;
        } else {
            double s = Math.sqrt(1 + m.get(2, 2) - m.get(0, 0) - m.get(1, 1)) * 2;
            q[0] = (m.get(1, 0) - m.get(0, 1)) / s;
            q[1] = (m.get(0, 2) + m.get(2, 0)) / s;
            q[2] = (m.get(1, 2) + m.get(2, 1)) / s;
            q[3] = 0.25 * s;
        }
    }
}
