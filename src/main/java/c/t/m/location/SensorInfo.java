/*
 * Fixed-size sensor samples made of a type, a timestamp, float and double arrays and an optional
 * NMEA string, with writes guarded by a per-instance lock. Arrays are allocated once at
 * construction and later writes copy into them, so an instance keeps its sizes for life. A static
 * cache holds one preallocated instance per type, and callers overwrite those in place.
 */
package c.t.m.location;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class SensorInfo {

    /**
     * 空对象
     */
    public static final SensorInfo EMPTY = new SensorInfo(1001, 0, 0, 0, null);

    /**
     * Shared mutable instances: a caller that fills one overwrites what earlier holders see, as
     * NaviData.parseMatch does with type 16 (four floats, four doubles).
     */
    public static HashMap<Integer, SensorInfo> cache = new HashMap<Integer, SensorInfo>();

    static {
        long time = System.currentTimeMillis();

        // 各类型对应的定长实例
        cache.put(1, new SensorInfo(1, time, 3, 0, null));
        cache.put(3, new SensorInfo(3, time, 3, 0, null));
        cache.put(2, new SensorInfo(2, time, 3, 0, null));
        cache.put(5, new SensorInfo(5, time, 1, 0, null));
        cache.put(4, new SensorInfo(4, time, 5, 2, null));
        cache.put(6, new SensorInfo(6, time, 3, 0, null));

        cache.put(7, new SensorInfo(7, time, 6, 0, null));
        // Type 8 carries only the NMEA string; both arrays are null.
        cache.put(8, new SensorInfo(8, time, 0, 0, ""));
        cache.put(9, new SensorInfo(9, time, 5, 0, null));

        cache.put(11, new SensorInfo(11, time, 3, 0, null));

        cache.put(12, new SensorInfo(12, time, 3, 0, null));

        cache.put(13, new  SensorInfo(13
                , time, 3, 0, null));

        cache.put(16, new SensorInfo(16, time
                , 4, 4, null));

    }

    /**
     * A zero-length array used only as the monitor for writes.
     */
    private final byte[] lock = new byte[0];
    private boolean valid;
    /**
     * sensor类型
     */
    private int type;
    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * 传感器数据，每个sensor type含义不同
     */
    private float[] values;
    /**
     * 传感器数据，每个sensor type含义不同
     */
    private double[] doubleValues;
    /**
     * nmea 字符串
     */
    private String nmea;

    /**
     * A size of 0 or less leaves that array null; set then receives this instance's own arrays and
     * copies nothing.
     */
    public SensorInfo(int type, long timestamp, int valuesSize, int doubleSize, String nmea) {
        synchronized (lock) {
            if (valuesSize > 0) {
                this.values = new float[valuesSize];
            }
            if (doubleSize > 0) {
                this.doubleValues = new double[doubleSize];
            }
            set(type, timestamp, this.values, this.doubleValues, nmea);
            valid = true;
        }
    }

    /**
     * The types must match. Copies as many elements as this instance's arrays hold, so wherever
     * this side has an array, the source array must be non-null and at least that long.
     */
    public void copyFrom(SensorInfo that) {
        synchronized (lock) {
            if (this.type != that.type) {
                throw new IllegalArgumentException("cannot set() different type.");
            }

            this.timestamp = that.timestamp;
            this.valid = that.valid;
            if (this.values != null) {
                System.arraycopy(that.values, 0, this.values, 0, this.values.length);
            }
            if (this.doubleValues != null) {
                System.arraycopy(that.doubleValues, 0, this.doubleValues, 0, this.doubleValues.length);
            }
            this.nmea = that.nmea;
        }
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the internal array, so the caller's writes change this sample directly.
     */
    public float[] getValues() {
        return values;
    }

    public double[] getDoubleValues() {
        return doubleValues;
    }

    public @Nullable String getNmea() {
        return nmea;
    }

    /**
     * Builds an instance with arrays of the same sizes, then set copies the contents into them, so
     * the copy shares no arrays with this one.
     */
    public SensorInfo copy() {
        SensorInfo ret = new SensorInfo(
                getType(),
                getTimestamp(),
                values == null ? 0 : values.length,
                doubleValues == null ? 0 : doubleValues.length,
                nmea
        );
        ret.set(
                getType(),
                getTimestamp(),
                values,
                doubleValues,
                nmea
        );
        return ret;
    }

    public String toDebugString() {
        return "{" + type + ";"
                + timestamp + ";"
                + ArrayFormatter.formatDoubles(doubleValues, 8, true) + ";"
                + ArrayFormatter.formatFloats(values, 6, true) + ";" + nmea + "}";
    }

    /**
     * Produces timestamp,type|doubles|floats, and a part is left blank when SensorUtil reports it
     * empty. For types 4 and 7 the floats are formatted with 2 instead of 6.
     */
    public String toEncodedString() {
        StringBuilder builder = new StringBuilder();
        builder.append(timestamp).append(",").append(type).append("|");
        builder.append(SensorUtil.isEmptyDoubles(doubleValues) ? "" : ArrayFormatter.formatDoubles(doubleValues, 6, false)).append("|");
        int pre = (type == 4 || type == 7) ? 2 : 6;
        builder.append(SensorUtil.isEmptyFloats(values) ? "" : ArrayFormatter.formatFloats(values, pre, false));
        return builder.toString();
    }

    @Override
    public String toString() {
        int size = (type == 4) ? 2 : 6;

        return "TxSensorInfo{"
                + "mType=" + type + ""
                + timestamp
                + ", mDoubleValues=" + ArrayFormatter.formatDoubles(doubleValues, 8, true) + ""
                + ", mValues=" + ArrayFormatter.formatFloats(values, size, true) + ""
                + ", mNmea=" + nmea
                + '}';
    }

    public void set2(int type, long timestamp, float[] values, double[] doubleValues) {
        set(type, timestamp, values, doubleValues, null);
    }

    /**
     * Incoming arrays are copied into the held ones and never adopted: a null held array drops the
     * input, a shorter input throws, and a completed call always marks the sample valid.
     */
    public void set(int type, long timestamp, float[] values, double[] doubleValues, String nmea) {
        synchronized (lock) {
            this.type = type;
            this.timestamp = timestamp;

            if (this.values != null && values != null && this.values != values) {
                System.arraycopy(values, 0, this.values, 0, this.values.length);
            }

            if (this.doubleValues != null && doubleValues != null && this.doubleValues != doubleValues) {
                System.arraycopy(doubleValues, 0, this.doubleValues, 0, this.doubleValues.length);
            }

            this.nmea = nmea;
            this.valid = true;
        }

    }

    public void setValid(boolean valid) {
        synchronized (lock) {
            this.valid = valid;
        }
    }

    public boolean isValid() {
        return valid;
    }
}
