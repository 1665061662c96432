// Stand-in for the location SDK's matrix operations (helper of its filters). The destination is
// the first argument; it may be one of the operands.
package c.t.m.location;

public final class MatrixOps {
    private MatrixOps() {
    }

    public static void fill(Matrix2 m, double v) {
        for (double[] row : m.getData()) {
            java.util.Arrays.fill(row, v);
        }
    }

    /** Zeroes m and puts v on its diagonal. */
    public static void setDiagonal(Matrix2 m, double v) {
        fill(m, 0);
        for (int i = 0; i < Math.min(m.getRows(), m.getCols()); i++) {
            m.set(i, i, v);
        }
    }

    public static void copy(Matrix2 dst, Matrix2 src) {
        for (int i = 0; i < src.getRows(); i++) {
            System.arraycopy(src.getData()[i], 0, dst.getData()[i], 0, src.getCols());
        }
    }

    public static void add(Matrix2 dst, Matrix2 a, Matrix2 b) {
        for (int i = 0; i < a.getRows(); i++) {
            for (int j = 0; j < a.getCols(); j++) {
                dst.set(i, j, a.get(i, j) + b.get(i, j));
            }
        }
    }

    public static void scale(Matrix2 dst, Matrix2 src, double k) {
        for (int i = 0; i < src.getRows(); i++) {
            for (int j = 0; j < src.getCols(); j++) {
                dst.set(i, j, src.get(i, j) * k);
            }
        }
    }

    public static void multiply(Matrix2 dst, Matrix2 a, Matrix2 b) {
        int n = a.getRows(), m = b.getCols(), k = a.getCols();
        double[][] out = new double[n][m];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                double s = 0;
                for (int t = 0; t < k; t++) {
                    s += a.get(i, t) * b.get(t, j);
                }
                out[i][j] = s;
            }
        }
        for (int i = 0; i < n; i++) {
            System.arraycopy(out[i], 0, dst.getData()[i], 0, m);
        }
    }

    public static void transpose(Matrix2 dst, Matrix2 src) {
        int n = src.getRows(), m = src.getCols();
        double[][] out = new double[m][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                out[j][i] = src.get(i, j);
            }
        }
        for (int j = 0; j < m; j++) {
            System.arraycopy(out[j], 0, dst.getData()[j], 0, n);
        }
    }

    /** Gauss-Jordan inverse with partial pivoting; a singular matrix gives zeros. */
    public static void invert(Matrix2 dst, Matrix2 src) {
        int n = src.getRows();
        double[][] a = new double[n][2 * n];
        for (int i = 0; i < n; i++) {
            System.arraycopy(src.getData()[i], 0, a[i], 0, n);
            a[i][n + i] = 1;
        }
        for (int c = 0; c < n; c++) {
            int p = c;
            for (int r = c + 1; r < n; r++) {
                if (Math.abs(a[r][c]) > Math.abs(a[p][c])) p = r;
            }
            if (Math.abs(a[p][c]) < 1e-300) {
                fill(dst, 0);
                return;
            }
            double[] t = a[c]; a[c] = a[p]; a[p] = t;
            double d = a[c][c];
            for (int j = 0; j < 2 * n; j++) a[c][j] /= d;
            for (int r = 0; r < n; r++) {
                if (r == c) continue;
                double f = a[r][c];
                if (f == 0) continue;
                for (int j = 0; j < 2 * n; j++) a[r][j] -= f * a[c][j];
            }
        }
        for (int i = 0; i < n; i++) {
            System.arraycopy(a[i], n, dst.getData()[i], 0, n);
        }
    }
}
