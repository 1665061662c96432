// Stand-in for the location SDK's dense matrix (helper of its filters): a row-major double[][].
package c.t.m.location;

public class Matrix2 {
    private final double[][] data;

    public Matrix2(int rows, int cols) {
        this.data = new double[rows][cols];
    }

    public Matrix2(int rows, int cols, double value) {
        this(rows, cols);
        MatrixOps.fill(this, value);
    }

    /** An identity-shaped matrix (ones on the diagonal). */
    public static Matrix2 create(int rows, int cols) {
        Matrix2 m = new Matrix2(rows, cols);
        MatrixOps.setDiagonal(m, 1.0);
        return m;
    }

    public double get(int r, int c) {
        return data[r][c];
    }

    public void set(int r, int c, double v) {
        data[r][c] = v;
    }

    public double[][] getData() {
        return data;
    }

    public int getRows() {
        return data.length;
    }

    public int getRowCount() {
        return data.length;
    }

    public int getCols() {
        return data.length == 0 ? 0 : data[0].length;
    }
}
