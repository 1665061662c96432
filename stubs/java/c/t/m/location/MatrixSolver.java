// Stand-in for the location SDK's linear solver: decompose(A), then solve(X, B) gives X = A^-1 B.
package c.t.m.location;

public final class MatrixSolver {
    private final Matrix2 inverse;

    private MatrixSolver(int n) {
        inverse = new Matrix2(n, n);
    }

    public static MatrixSolver obtain(int n) {
        return new MatrixSolver(n);
    }

    public static void recycle(MatrixSolver solver) {
        // nothing is pooled
    }

    public void decompose(Matrix2 a) {
        MatrixOps.invert(inverse, a);
    }

    public void solve(Matrix2 x, Matrix2 b) {
        MatrixOps.multiply(x, inverse, b);
    }
}
