/*
 * Keeps a device identity record in up to three IdProvider backends, held in a map under keys 1, 2
 * and 4. updateMid reads the cached record through loadCachedInfo, sets the new id value, fills a
 * missing IMEI or MAC address from system services when the matching permission is granted, and
 * stamps the current time. It then writes the record, encrypted and Base64 encoded, to each
 * enabled provider. loadCachedInfo reads the backends in key order and keeps the first record
 * whose id value passes AppHolder.isValidMid, and getInstance hands out one shared manager.
 */
package m.d0.deviceid;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidManager {
    /**
     * Created lazily by getInstance while holding the class lock.
     */
    public static MidManager instance;
    public Context context = null;
    /**
     * Filled once in the constructor; updateMid and loadCachedInfo only read from it.
     */
    public Map<Integer, IdProvider> providers = null;

    /**
     * Values already in the cached record are kept, so the IMEI and MAC lookups run only when
     * AppHolder.isNotEmpty reports the stored value as empty.
     */
    public final void updateMid(String mid) {
        String deviceId;
        DeviceInfo info = loadCachedInfo();
        info.midValue = mid;
        if (!AppHolder.isNotEmpty(info.imei)) {
            Context context = this.context;
            try {
                // Without READ_PHONE_STATE, on a null device id or on any thrown error, the IMEI
                // is stored as an empty string.
                if (AppHolder.checkPermission(context, "android.permission.READ_PHONE_STATE")) {
                    deviceId = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
                    if (deviceId == null) {
                        deviceId = "";
                    }
                } else {
                    Log.i("MID", "Could not get permission of android.permission.READ_PHONE_STATE");
                    deviceId = "";
                }
            } catch (Throwable e) {
                Log.w("MID", e);
                deviceId = "";
            }
            info.imei = deviceId;
        }
        if (!AppHolder.isNotEmpty(info.macAddress)) {
            String macAddress = "";
            Context context = this.context;
            // Without ACCESS_WIFI_STATE, or when the lookup throws, macAddress stays an empty
            // string; a null from getMacAddress is stored as it is.
            if (AppHolder.checkPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                try {
                    WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                    if (wifiManager != null) {
                        macAddress = wifiManager.getConnectionInfo().getMacAddress();
                    }
                } catch (Exception e) {
                    Log.i("MID", "get wifi address error" + e);
                }
            } else {
                Log.i("MID", "Could not get permission of android.permission.ACCESS_WIFI_STATE");
            }
            info.macAddress = macAddress;
        }
        // The timestamp is refreshed on every call, even when no other field changed.
        long currentTimeMillis = System.currentTimeMillis();
        info.timestamp = currentTimeMillis;
        Iterator<Map.Entry<Integer, IdProvider>> iterator = this.providers.entrySet().iterator();
        while (iterator.hasNext()) {
            IdProvider value = iterator.next().getValue();
            // The payload is rebuilt for each provider, so the encoding done for one provider
            // never carries over to the next.
            String payload = info.toString();
            if (value.isEnabled()) {
                // Encode the JSON payload and strip whitespace; on failure the plain JSON is sent
                if (payload != null) {
                    try {
                        // Flag 0 is Base64.DEFAULT, which breaks the output into lines; the trim
                        // and replace calls remove those breaks so each provider gets a
                        // single-line string.
                        byte[] encoded = Base64.encode(AppHolder.encrypt(payload.getBytes("UTF-8")), 0);
                        payload = new String(encoded, "UTF-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
                    } catch (Throwable e) {
                        Log.e("MID", "decode error", e);
                    }
                }
                value.send(payload);
            }
        }
    }

    /**
     * Only the first context passed creates the instance; contexts passed on later calls are
     * ignored.
     */
    public static synchronized MidManager getInstance(Context context) {
        MidManager result;
        synchronized (MidManager.class) {
            if (instance == null) {
                instance = new MidManager(context);
            }
            result = instance;
        }
        return result;
    }

    /**
     * Providers are tried in the order 1, 2, 4; a provider that is missing, disabled, or whose
     * decoded value is null is skipped. A record whose JSON fails to parse keeps the fields read
     * before the error. If no record passes AppHolder.isValidMid, a new DeviceInfo with id value
     * "0" is returned, so the result is never null.
     */
    public final DeviceInfo loadCachedInfo() {
        DeviceInfo info;
        DeviceInfo found = null;
        ArrayList keys = new ArrayList(Arrays.asList(1, 2, 4));
        if (keys.size() >= 0) {
            Iterator<Integer> iterator = keys.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                IdProvider provider = this.providers.get(iterator.next());
                if (provider != null) {
                    // AppHolder.decode is applied to whatever loadId returns, and a null from
                    // decode means this provider holds no record.
                    String stored = provider.isEnabled() ? AppHolder.decode(provider.loadId()) : null;
                    if (stored != null) {
                        info = new DeviceInfo();
                        // When AppHolder.isNotEmpty rejects the stored string, the record keeps
                        // its defaults and is judged only by its default id value.
                        if (AppHolder.isNotEmpty(stored)) {
                            try {
                                JSONObject json = new JSONObject(stored);
                                if (!json.isNull("ui")) {
                                    info.imei = json.getString("ui");
                                }
                                if (!json.isNull("mc")) {
                                    info.macAddress = json.getString("mc");
                                }
                                if (!json.isNull("mid")) {
                                    info.midValue = json.getString("mid");
                                }
                                if (!json.isNull("ts")) {
                                    info.timestamp = json.getLong("ts");
                                }
                            } catch (JSONException e) {
                                Log.w("MID", e);
                            }
                        }
                    } else {
                        info = null;
                    }
                    if (info != null) {
                        if (AppHolder.isValidMid(info.midValue)) {
                            found = info;
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        return found == null ? new DeviceInfo() : found;
    }

    /**
     * The field keeps the application context, while each provider receives the context as it was
     * passed in. Key 2 holds a LocalIdProvider, and keys 1 and 4 hold the other two backends.
     */
    public MidManager(Context context) {
        this.providers = null;
        this.context = context.getApplicationContext();
        this.providers = new HashMap(3);
        this.providers.put(1, new com.tencent.a.a.a.a.e_2(context));
        this.providers.put(2, new LocalIdProvider(context));
        this.providers.put(4, new com.tencent.a.a.a.a.d_2(context));
    }
}
