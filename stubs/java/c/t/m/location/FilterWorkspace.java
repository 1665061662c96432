// Stand-in for the location SDK's INS/GPS filter workspace: shared buffers and the strapdown
// steps of the 15-state error filter (position, velocity, attitude, accelerometer bias, gyro
// bias). The state xh is [position(3), velocity(3), quaternion(4)] in navigation axes; the
// accelerometer minus the gravity model gives the navigation acceleration.
package c.t.m.location;

public final class FilterWorkspace {
    public static final double[] quat = new double[4];
    public static final double[] vector = new double[3];
    public static final Matrix2 rotation = new Matrix2(3, 3);
    public static final Matrix2 rotationTemp = new Matrix2(3, 3);
    public static final Matrix2 matrixTemp = new Matrix2(3, 3);
    public static final Matrix2 transition = new Matrix2(15, 15);
    public static final Matrix2 noiseGain = new Matrix2(15, 12);
    public static final Matrix2 observation = new Matrix2(6, 15);
    public static final Matrix2 measurementNoise = new Matrix2(6, 6);
    public static final Matrix2 covarianceTemp = new Matrix2(15, 15);

    private FilterWorkspace() {
    }

    /** Integrates velocity, position and attitude over dt seconds. */
    public static void predictState(double[] xh, double[] a, double[] w, double[] g, double dt) {
        double[] q = {xh[6], xh[7], xh[8], xh[9]};
        Matrix2 r = new Matrix2(3, 3);
        RotationMath.quaternionToMatrix(r, q);
        for (int i = 0; i < 3; i++) {
            double acc = VectorMath.dot(r.getData()[i], a) - g[i];
            xh[i] += xh[i + 3] * dt + 0.5 * acc * dt * dt;
            xh[i + 3] += acc * dt;
        }
        double[] dq = rotationQuaternion(w[0] * dt, w[1] * dt, w[2] * dt);
        double[] out = multiply(q, dq);
        normalize(out);
        System.arraycopy(out, 0, xh, 6, 4);
    }

    /** Transition A = I + F dt and noise gain G of the error state. */
    public static void computeJacobians(Matrix2 A, Matrix2 G, double[] xh, double[] a, double dt) {
        Matrix2 r = new Matrix2(3, 3);
        RotationMath.quaternionToMatrix(r, new double[]{xh[6], xh[7], xh[8], xh[9]});
        double[] f = new double[3];
        for (int i = 0; i < 3; i++) f[i] = VectorMath.dot(r.getData()[i], a);
        MatrixOps.setDiagonal(A, 1.0);
        MatrixOps.fill(G, 0);
        for (int i = 0; i < 3; i++) {
            A.set(i, i + 3, dt);
            for (int j = 0; j < 3; j++) {
                A.set(i + 3, j + 9, r.get(i, j) * dt);
                A.set(i + 6, j + 12, r.get(i, j) * dt);
                G.set(i + 3, j, r.get(i, j));
                G.set(i + 6, j + 3, r.get(i, j));
            }
            G.set(i + 9, i + 6, 1.0);
            G.set(i + 12, i + 9, 1.0);
        }
        // velocity error from attitude error: -[f]x
        A.set(3, 7, f[2] * dt);
        A.set(3, 8, -f[1] * dt);
        A.set(4, 6, -f[2] * dt);
        A.set(4, 8, f[0] * dt);
        A.set(5, 6, f[1] * dt);
        A.set(5, 7, -f[0] * dt);
        for (int i = 0; i < G.getRows(); i++) {
            for (int j = 0; j < G.getCols(); j++) {
                G.set(i, j, G.get(i, j) * Math.sqrt(dt));
            }
        }
    }

    /** P = A P A' + G diag(Q, Rg) G'. */
    public static void predictCovariance(Matrix2 P, Matrix2 A, Matrix2 G, Matrix2 Q, Matrix2 Rg) {
        int n = P.getRows();
        Matrix2 at = new Matrix2(n, n);
        MatrixOps.transpose(at, A);
        MatrixOps.multiply(covarianceTemp, P, at);
        MatrixOps.multiply(P, A, covarianceTemp);
        Matrix2 noise = new Matrix2(12, 12);
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 6; j++) {
                noise.set(i, j, Q.get(i, j));
                noise.set(i + 6, j + 6, Rg.get(i, j));
            }
        }
        Matrix2 gt = new Matrix2(12, n);
        MatrixOps.transpose(gt, G);
        Matrix2 gn = new Matrix2(n, 12);
        MatrixOps.multiply(gn, G, noise);
        MatrixOps.multiply(covarianceTemp, gn, gt);
        MatrixOps.add(P, P, covarianceTemp);
    }

    /** S = H P H' + R. */
    public static void innovationCovariance(Matrix2 S, Matrix2 P, Matrix2 H, Matrix2 R) {
        Matrix2 ht = new Matrix2(H.getCols(), H.getRows());
        MatrixOps.transpose(ht, H);
        Matrix2 pht = new Matrix2(P.getRows(), H.getRows());
        MatrixOps.multiply(pht, P, ht);
        MatrixOps.multiply(S, H, pht);
        MatrixOps.add(S, S, R);
    }

    /** K = P H' (H P H' + R)^-1. */
    public static void kalmanGain(Matrix2 K, Matrix2 P, Matrix2 H, Matrix2 R) {
        Matrix2 s = new Matrix2(R.getRows(), R.getCols());
        innovationCovariance(s, P, H, R);
        Matrix2 sinv = new Matrix2(R.getRows(), R.getCols());
        MatrixOps.invert(sinv, s);
        Matrix2 ht = new Matrix2(H.getCols(), H.getRows());
        MatrixOps.transpose(ht, H);
        Matrix2 pht = new Matrix2(P.getRows(), H.getRows());
        MatrixOps.multiply(pht, P, ht);
        MatrixOps.multiply(K, pht, sinv);
    }

    /** Applies the small attitude correction dphi (navigation axes) to q in place. */
    public static void correctQuaternion(double[] q, double[] dphi) {
        double[] out = multiply(rotationQuaternion(dphi[0], dphi[1], dphi[2]), q);
        normalize(out);
        System.arraycopy(out, 0, q, 0, 4);
    }

    private static double[] rotationQuaternion(double x, double y, double z) {
        double angle = Math.sqrt(x * x + y * y + z * z);
        if (angle < 1e-12) return new double[]{1, 0.5 * x, 0.5 * y, 0.5 * z};
        double s = Math.sin(angle / 2) / angle;
        return new double[]{Math.cos(angle / 2), x * s, y * s, z * s};
    }

    private static double[] multiply(double[] p, double[] q) {
        return new double[]{
                p[0] * q[0] - p[1] * q[1] - p[2] * q[2] - p[3] * q[3],
                p[0] * q[1] + p[1] * q[0] + p[2] * q[3] - p[3] * q[2],
                p[0] * q[2] - p[1] * q[3] + p[2] * q[0] + p[3] * q[1],
                p[0] * q[3] + p[1] * q[2] - p[2] * q[1] + p[3] * q[0]};
    }

    private static void normalize(double[] q) {
        double n = Math.sqrt(q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3]);
        for (int i = 0; i < 4; i++) q[i] /= n;
    }
}
