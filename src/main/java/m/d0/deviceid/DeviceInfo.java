/*
 * Holds one device identity record (IMEI, MAC address, an id value and a timestamp) and renders it
 * as a JSON string under short keys.
 */
package m.d0.deviceid;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    public String imei = null;
    public String macAddress = null;
    public String midValue = "0";
    public long timestamp = 0L;

    public DeviceInfo() {
    }

    @Override
    public final String toString() {
        // A JSONException is only logged, so the string returned may hold just the keys added
        // before the failure; these keys are the ones MidManager.loadCachedInfo reads back.
        JSONObject json = new JSONObject();
        try {
            AppHolder.putValue(json, "ui", this.imei);
            AppHolder.putValue(json, "mc", this.macAddress);
            AppHolder.putValue(json, "mid", this.midValue);
            json.put("ts", this.timestamp);
        } catch (JSONException e) {
            Log.w("MID", e);
        }
        return json.toString();
    }
}
