// Stand-in for the location SDK's matrix pool: hands out zeroed matrices and takes them back.
package c.t.m.location;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class MatrixPool {
    private static final MatrixPool INSTANCE = new MatrixPool();
    private final Map<Long, ArrayDeque<Matrix2>> free = new HashMap<>();

    private MatrixPool() {
    }

    public static MatrixPool getInstance() {
        return INSTANCE;
    }

    public synchronized Matrix2 obtain(int rows, int cols) {
        ArrayDeque<Matrix2> q = free.get(((long) rows << 32) | cols);
        Matrix2 m = q == null ? null : q.poll();
        if (m == null) return new Matrix2(rows, cols);
        MatrixOps.fill(m, 0);
        return m;
    }

    public synchronized void recycle(Matrix2... matrices) {
        for (Matrix2 m : matrices) {
            if (m != null) {
                free.computeIfAbsent(((long) m.getRows() << 32) | m.getCols(), k -> new ArrayDeque<>()).push(m);
            }
        }
    }

    public void release(Matrix2... matrices) {
        recycle(matrices);
    }
}
