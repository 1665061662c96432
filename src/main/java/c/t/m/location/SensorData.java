/*
 * Wraps one sensor sample as bus data of type 4 and serialises it to UTF-8 JSON in toByteArray.
 * The constructor takes the type, values, interval and tick time from a SensorSignal. UTC time and
 * accuracy arrive only through setters, and setters can also replace the other fields before
 * serialising. build yields null.
 */
package c.t.m.location;

import com.tencent.map.fusionlocation.SensorSignal;
import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONArray;
import org.json.JSONObject;

public class SensorData extends BaseBusData {

    private Float[] values;
    /**
     * 20 is kept when the constructor receives a null signal.
     */
    private int interval = 20;
    private int sensorType;
    private long utcTime;
    private long tickTime;
    private int accuracy;

    public SensorData(SensorSignal sensorSignal) {
        if (sensorSignal != null) {
            this.sensorType = sensorSignal.getSensorType();
            // Stores whatever array getValues returns, without copying it here.
            this.values = sensorSignal.getValues();
            this.interval = sensorSignal.getInterval();
            this.tickTime = sensorSignal.getTickTime();
        }
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public BaseBusData build(byte[] data) {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        // If values is null, the loop throws; that error, like any put or encoding error, is
        // logged and EMPTY_BYTE_ARRAY is returned.
        JSONObject json = new JSONObject();
        try {
            json.put("sensor_type", sensorType);
            JSONArray valuesArray = new JSONArray();
            for (int i = 0; i < values.length; i++) {
                valuesArray.put(i, values[i]);
            }
            json.put("values", valuesArray);
            // len repeats the array length, for example 3 for a three-value sample.
            json.put("len", values.length);
            json.put("interval", interval);
            json.put("tickTime", tickTime);
            json.put("utcTime",utcTime);
            json.put("accuracy",accuracy);
            return json.toString().getBytes("UTF-8");
        } catch (Throwable e) {
            Logger.error("BaseBusData", getType() + " toByteArray() error.", e);
        }
        return BaseBusData.EMPTY_BYTE_ARRAY;
    }


    public Float[] getValues() {
        return values;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public void setValues(Float[] values) {
        this.values = values;
    }

    public void setTickTime(long tickTime) {
        this.tickTime = tickTime;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }
}
