// Stand-in for the location SDK's GPS quality filter: over the last ten fixes, the share with an
// accuracy of 30 m or better (reliability), whether the last step needs less than 70 m/s
// (consistency), and the age of the last fix.
package c.t.m.location;

import java.util.ArrayDeque;

public class GpsFilter {
    private final ArrayDeque<double[]> fixes = new ArrayDeque<>(); // time ms, lat, lon, accuracy
    private long lastNmeaTime;
    private float lastValue;

    public synchronized void addFix(SensorInfo s) {
        fixes.addLast(new double[]{s.getTimestamp(), s.getDoubleValues()[0], s.getDoubleValues()[1], s.getValues()[1]});
        while (fixes.size() > 10) fixes.removeFirst();
    }

    public synchronized void addNmea(long time, String nmea) {
        lastNmeaTime = time;
    }

    public synchronized void addValue(long time, float value) {
        lastValue = value;
    }

    public synchronized double getReliability() {
        if (fixes.isEmpty()) return 0;
        int good = 0;
        for (double[] f : fixes) {
            if (f[3] > 0 && f[3] <= 30) good++;
        }
        return (double) good / fixes.size();
    }

    public synchronized boolean isConsistent() {
        if (fixes.size() < 2) return false;
        double[] b = fixes.peekLast();
        double[] a = null;
        for (double[] f : fixes) {
            if (f != b) a = f;
        }
        double dt = (b[0] - a[0]) / 1000.0;
        if (dt <= 0) return false;
        double dn = Math.toRadians(b[1] - a[1]) * 6371000.0;
        double de = Math.toRadians(b[2] - a[2]) * 6371000.0 * Math.cos(Math.toRadians(b[1]));
        return Math.hypot(dn, de) / dt < 70.0;
    }

    /** Seconds since the last fix. */
    public synchronized double getSignalAge(long time) {
        return fixes.isEmpty() ? Double.MAX_VALUE : (time - fixes.peekLast()[0]) / 1000.0;
    }

    public synchronized String getState(long time) {
        return "n=" + fixes.size() + ",age=" + getSignalAge(time) + ",nmea=" + lastNmeaTime + ",v=" + lastValue;
    }

    public synchronized void reset() {
        fixes.clear();
    }
}
