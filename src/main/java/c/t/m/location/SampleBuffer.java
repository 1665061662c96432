/*
 * Keeps up to 90 thinned location samples in a fixed-size circular list and tracks the largest
 * accuracy value among them. A sample is skipped if it comes less than 1000 after, or less than 2
 * m from, the last accepted one. A gap over 120000 clears the list first. All access is serialized
 * on one lock object.
 */
package c.t.m.location;

import java.util.ArrayList;

public class SampleBuffer {
    /**
     * Monitor for every public method; reset is reentered safely from addSample by the same
     * thread.
     */
    private byte[] lock = new byte[0];
    /**
     * Next slot to overwrite once the list is full; wraps from 90 to 0.
     */
    private int idx;

    /**
     * Largest accuracy among the stored samples, 0 when empty.
     */
    private double maxAccuracy = 0.0D;
    private ArrayList<SampleBuffer.Sample> buffer;
    private Sample lastSample;

    public SampleBuffer() {
        this.idx = 0;
        this.buffer = new ArrayList<>();
        this.lastSample = new Sample();
        this.reset();
    }

    public void reset() {
        synchronized (lock) {
            this.buffer.clear();
            this.lastSample.set(0L, 0.0D, 0.0D, 0.0D);
            this.idx = 0;
            this.maxAccuracy = 0.0D;
        }
    }

    public double getMaxValue() {
        synchronized (lock) {
            return this.maxAccuracy;
        }
    }

    public void addSample(long timestamp, double latitude, double longitude, double accuracy) {
        synchronized (lock) {
            if (this.lastSample.timestamp != 0L) {
                long dt = timestamp - this.lastSample.timestamp;
                if (dt > 120000L) {
                    this.reset();
                }

                // After a reset, lastSample.timestamp is 0, so this gap equals the timestamp
                // itself and normally passes the 1000 test.
                dt = timestamp - this.lastSample.timestamp;
                if (dt < 1000L) {
                    return;
                }

                double dis = GeoMath.distance(latitude, longitude, this.lastSample.latitude, this.lastSample.longitude);
                if (dis < 2.0D) {
                    return;
                }
            }

            // ring buffer of at most 90 samples
            if (this.buffer.size() < 90) {
                this.buffer.add(new Sample(timestamp, latitude, longitude, accuracy));
                ++this.idx;
            } else {
                // If the slot being overwritten held the maximum, the maximum is rescanned over
                // all 90 entries after the overwrite. Example: with maximum 20 in that slot and a
                // new value of 5, the scan finds the next largest.
                boolean needUpdate = this.buffer.get(this.idx).accuracy >= this.maxAccuracy;
                this.buffer.get(this.idx).set(timestamp, latitude, longitude, accuracy);
                ++this.idx;
                if (needUpdate) {
                    double max = this.buffer.get(0).accuracy;

                    for(int i = 1; i < this.buffer.size(); ++i) {
                        double h = this.buffer.get(i).accuracy;
                        if (h > max) {
                            max = h;
                        }
                    }

                    this.maxAccuracy = max;
                }
            }

            // Also covers the filling phase, where no rescan is needed because nothing is removed.
            if (accuracy > this.maxAccuracy) {
                this.maxAccuracy = accuracy;
            }

            this.lastSample.set(timestamp, latitude, longitude, accuracy);
            if (this.idx == 90) {
                this.idx = 0;
            }

        }
    }

    public static class Sample {
        public long timestamp;
        public double latitude;
        public double longitude;
        public double accuracy;
        public double extraValue = 0.0D;

        public Sample() {
            this.set(0L, 0.0D, 0.0D, 0.0D);
        }

        public void set(long timestamp, double latitude, double longitude, double accuracy) {
            this.timestamp = timestamp;
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
        }

        public Sample(long timestamp, double latitude, double longitude, double accuracy) {
            this.set(timestamp, latitude, longitude, accuracy);
        }
    }
}
