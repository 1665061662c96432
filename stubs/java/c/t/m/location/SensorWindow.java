// Stand-in for the location SDK's sensor window: the mean of the last n samples and the time of
// the newest.
package c.t.m.location;

import java.util.ArrayDeque;

public class SensorWindow {
    private final int size;
    private final ArrayDeque<float[]> samples = new ArrayDeque<>();
    private long timestamp;

    public SensorWindow(int size) {
        this.size = size;
    }

    public synchronized void add(float[] values, long time) {
        samples.addLast(values.clone());
        while (samples.size() > size) samples.removeFirst();
        timestamp = time;
    }

    public synchronized float[] getValues() {
        if (samples.isEmpty()) return new float[0];
        float[] mean = new float[samples.peekLast().length];
        for (float[] s : samples) {
            for (int i = 0; i < mean.length && i < s.length; i++) mean[i] += s[i] / samples.size();
        }
        return mean;
    }

    public synchronized long getTimestamp() {
        return timestamp;
    }

    public synchronized void reset() {
        samples.clear();
        timestamp = 0;
    }
}
