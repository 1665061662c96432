/*
 * Carries one long timestamp as bus data of type 11. It is set through setTimeMs and written by
 * toByteArray as a UTF-8 JSON object with the single key timeMs; build yields null.
 */
package c.t.m.location;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONObject;

public class TimeData extends BaseBusData {

    /**
     * Stays 0 until setTimeMs is called.
     */
    private long timeMs;

    @Override
    public int getType() {
        return 11;
    }

    @Override
    public BaseBusData build(byte[] data) {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        JSONObject json = new JSONObject();
        try {
            json.put("timeMs", timeMs);
            return json.toString().getBytes("UTF-8");
        } catch (Throwable e) {
            Logger.error("BaseBusData", getType() + " toByteArray() error.", e);
        }
        return EMPTY_BYTE_ARRAY;
    }

    public void setTimeMs(long timeMs) {
        this.timeMs = timeMs;
    }
}
