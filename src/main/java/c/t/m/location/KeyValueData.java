/*
 * Carries one timestamped key and value pair as bus data of type 10; toByteArray writes it as a
 * UTF-8 JSON object with the keys timeMs, key and value, and build yields null, so instances only
 * travel outward.
 */
package c.t.m.location;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import org.json.JSONObject;

public class KeyValueData extends BaseBusData {

    private long timeMs;
    private String key;
    private String value;

    public KeyValueData(long timeMs, String key, String value) {
        this.timeMs = timeMs;
        this.key = key;
        this.value = value;
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public BaseBusData build(byte[] data) {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        JSONObject json = new JSONObject();
        // A null key or value is left out of the JSON, because put with a null value removes that
        // name; any other failure is logged and EMPTY_BYTE_ARRAY is returned.
        try {
            json.put("timeMs", timeMs);
            json.put("key", key);
            json.put("value", value);
            return json.toString().getBytes("UTF-8");
        } catch (Throwable e) {
            Logger.error("BaseBusData", getType() + " toByteArray() error.", e);
        }
        return EMPTY_BYTE_ARRAY;
    }
}
