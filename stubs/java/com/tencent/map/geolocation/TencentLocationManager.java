// Stand-in for the location SDK's manager (public API). It hands on to the platform: the last fix
// of the gps, then the network provider of android.location.LocationManager, with city, district
// and address from android.location.Geocoder; updates come from the same providers. With no fix
// the listener gets TencentLocation.ERROR_UNKNOWN.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static TencentLocationManager instance;
    private static volatile String domainConfigPath;

    private final Context context;
    /** The one geocoder this manager asks for place names. */
    final Geocoder geocoder;
    private final Map<TencentLocationListener, android.location.LocationListener> updates = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.geocoder = new Geocoder(this.context, Locale.getDefault());
    }

    public static synchronized TencentLocationManager getInstance(Context context, Pair<String, String> extra) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Remembers the file that names the service hosts; nothing here calls a server. */
    public static void configDomainFromFilePath(String path) {
        domainConfigPath = path;
    }

    /** Answers once, on looper, with the newest last fix. Returns 0: the request was taken. */
    public int requestSingleLocationFresh(TencentLocationListener listener, Looper looper) {
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        handler.post(() -> deliver(listener, lastFix()));
        return 0;
    }

    /** Answers at once with the last fix, then with every fix the gps and network providers report. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper, int flag) {
        Looper target = looper != null ? looper : Looper.getMainLooper();
        new Handler(target).post(() -> deliver(listener, lastFix()));
        android.location.LocationListener platform = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(listener, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        removeUpdates(listener);
        LocationManager lm = platform();
        if (lm != null) {
            for (String provider : PROVIDERS) {
                try {
                    if (request.isAllowGPS() || !LocationManager.GPS_PROVIDER.equals(provider)) {
                        lm.requestLocationUpdates(provider, request.getInterval(), 0f, platform, target);
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // provider missing or location access refused: that provider gives no updates
                }
            }
        }
        synchronized (updates) {
            updates.put(listener, platform);
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        android.location.LocationListener platform;
        synchronized (updates) {
            platform = updates.remove(listener);
        }
        LocationManager lm = platform();
        if (platform != null && lm != null) {
            lm.removeUpdates(platform);
        }
    }

    private LocationManager platform() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location lastFix() {
        LocationManager lm = platform();
        if (lm == null) return null;
        for (String provider : PROVIDERS) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null) return l;
            } catch (SecurityException | IllegalArgumentException e) {
                // no access to this provider
            }
        }
        return null;
    }

    private void deliver(TencentLocationListener listener, Location fix) {
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location fix");
        } else {
            listener.onLocationChanged(new PlatformLocation(geocoder, fix), TencentLocation.ERROR_OK, "OK");
        }
    }
}
