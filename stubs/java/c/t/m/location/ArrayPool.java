// Stand-in for the location SDK's array pool: hands out zeroed double arrays and takes them back.
package c.t.m.location;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class ArrayPool {
    private static final ArrayPool INSTANCE = new ArrayPool();
    private final Map<Integer, ArrayDeque<double[]>> free = new HashMap<>();

    private ArrayPool() {
    }

    public static ArrayPool getInstance() {
        return INSTANCE;
    }

    public synchronized double[] obtain(int size) {
        ArrayDeque<double[]> q = free.get(size);
        double[] a = q == null ? null : q.poll();
        if (a == null) return new double[size];
        java.util.Arrays.fill(a, 0);
        return a;
    }

    public synchronized void recycle(double[]... arrays) {
        for (double[] a : arrays) {
            if (a != null) free.computeIfAbsent(a.length, k -> new ArrayDeque<>()).push(a);
        }
    }

    public void release(double[]... arrays) {
        recycle(arrays);
    }
}
