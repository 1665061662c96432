package m.d0.deviceid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device-id SDK's helper: the application (set by MyApplication) and the checks and encodings
 * MidManager and DeviceInfo use. A stored id is Base64 of encrypt(JSON); the id store keeps no
 * cipher of its own, so encrypt hands the bytes on unchanged and decode only undoes the Base64.
 */
public final class AppHolder {
    public static Context app;

    private AppHolder() {
    }

    public static boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static byte[] encrypt(byte[] data) {
        return data;
    }

    /** The JSON of a stored id, or null when there is none or it is not Base64. */
    public static String decode(String stored) {
        if (!isNotEmpty(stored)) {
            return null;
        }
        try {
            return new String(Base64.decode(stored, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            Log.w("MID", e);
            return null;
        }
    }

    /** An id is valid once it is set: not empty and not the "0" of a new DeviceInfo. */
    public static boolean isValidMid(String mid) {
        return isNotEmpty(mid) && !"0".equals(mid);
    }

    /** Puts the value unless it is empty. */
    public static void putValue(JSONObject json, String key, String value) throws JSONException {
        if (isNotEmpty(value)) {
            json.put(key, value);
        }
    }
}
