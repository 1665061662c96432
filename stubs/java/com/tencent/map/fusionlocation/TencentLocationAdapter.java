// Stand-in for the fusion-location SDK's adapter (native libtxfusionloc + device). Location is
// handed on to the platform: fixes of the gps and network providers of
// android.location.LocationManager, NMEA sentences (also fed to NmeaAnalysis) and GNSS status
// (also fed to GnssStatusAnalysis) go to the registered observers. Route matching is handed on to
// the in-tree TencentRouteMatcher, whose engine stand-in matches nothing. Indoor location needs
// the native engine and indoor maps: it is not available, so starting it does nothing. Geofences
// are kept but never fire.
package com.tencent.map.fusionlocation;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Geocoder;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.geolocation.PlatformLocation;
import com.tencent.map.geolocation.TencentGeofence;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.routematch.TencentRouteMatcher;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.util.GnssStatusAnalysis;
import com.tencent.map.geolocation.util.NmeaAnalysis;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TencentLocationAdapter {
    private static volatile TencentLocationAdapter instance;
    private static volatile Boolean mockGpsEnabled = Boolean.FALSE;

    private final Context context;
    private final Geocoder geocoder;
    private final List<TencentGeoLocationObserver> observers = new CopyOnWriteArrayList<>();
    private final Map<Object, PendingIntent> fences = new ConcurrentHashMap<>();
    private final Map<String, String> statusData = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;

    private final android.location.LocationListener fixListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each fix from the gps or the network provider goes to the observers as soon as it
            // arrives, and the two sources are not merged. The fusion-location SDK instead fuses
            // its sources into one stream of fixes.
            TencentGeoLocation geo = new TencentGeoLocation(new PlatformLocation(geocoder, location), 0, "ok", location.getTime());
            for (TencentGeoLocationObserver o : observers) {
                o.onGeoLocationChanged(geo);
            }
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

    private final OnNmeaMessageListener nmeaListener = (message, timestamp) -> {
        NmeaAnalysis.getInstance().processNmeaData(message);
        for (TencentGeoLocationObserver o : observers) {
            o.onNmeaMsgChanged(message);
        }
    };

    private final GnssStatus.Callback gnssCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            GnssStatusAnalysis.getInstance().processGnssStatus(status);
            int used = 0;
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                if (status.usedInFix(i)) used++;
            }
            TencentGnssInfo info = new TencentGnssInfo(status.getSatelliteCount(), used);
            for (TencentGeoLocationObserver o : observers) {
                o.onGNSSInfoChanged(info);
            }
        }
    };

    /** What initRouteMatch gives back: the route-match engine's handles (0 when there is none). */
    public static class RouteMatchHandles {
        private final long[] handles;

        RouteMatchHandles(long[] handles) {
            this.handles = handles == null ? new long[0] : handles;
        }

        public long getFusionLocationEngineGuideHandler() {
            return handles.length > 0 ? handles[0] : 0L;
        }
    }

    private TencentLocationAdapter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.geocoder = new Geocoder(this.context, Locale.getDefault());
    }

    public static TencentLocationAdapter getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentLocationAdapter.class) {
                if (instance == null) {
                    instance = new TencentLocationAdapter(context);
                }
            }
        }
        return instance;
    }

    /** Debug logging of the native engine; there is none here. */
    public void setDebuggable(boolean debug, int level, int type, String logDir, String extra) {
    }

    /** The native engine's HTTP bridge; the engine is not available, so it is only kept. */
    public static void setHttpRequestListener(Object listener) {
    }

    public static void setDeviceId(Context context, Pair<String, String> id) {
    }

    public static void setMockGpsEnable(Boolean enable) {
        mockGpsEnabled = enable;
    }

    public void addLocationObserver(TencentGeoLocationObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteLocationObserver(TencentGeoLocationObserver observer) {
        observers.remove(observer);
    }

    public synchronized void startCommonLocation(TencentLocationRequest request, int flag) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null || started) return;
        started = true;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!request.isAllowGPS() && LocationManager.GPS_PROVIDER.equals(provider)) continue;
            try {
                lm.requestLocationUpdates(provider, request.getInterval(), 0f, fixListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // provider missing or location access refused
            }
        }
        try {
            lm.addNmeaListener(nmeaListener, main);
            lm.registerGnssStatusCallback(gnssCallback, main);
        } catch (SecurityException e) {
            // no location access: no NMEA or satellite status
        }
    }

    public synchronized void stopCommonLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null || !started) return;
        started = false;
        lm.removeUpdates(fixListener);
        lm.removeNmeaListener(nmeaListener);
        lm.unregisterGnssStatusCallback(gnssCallback);
    }

    public void startIndoorLocation() {
    }

    public void stopIndoorLocation() {
    }

    public void addFence(TencentGeofence geofence, PendingIntent pendingIntent) {
        fences.put(geofence, pendingIntent);
    }

    public void removeFence(TencentGeofence geofence) {
        fences.remove(geofence);
    }

    public void removeFence(String fenceId) {
        fences.remove(fenceId);
    }

    public RouteMatchHandles initRouteMatch(Context context, LocationConfig config) {
        return new RouteMatchHandles(TencentRouteMatcher.getInstance().init(context, config));
    }

    public void destroyRouteMatch() {
        TencentRouteMatcher.getInstance().destroy();
    }

    public void addMatchResultListener(PosMatchResultListener listener, Looper looper) {
        TencentRouteMatcher.getInstance().addMatchResultListener(listener, looper);
    }

    public void removeMatchResultListener(PosMatchResultListener listener) {
        TencentRouteMatcher.getInstance().removeMatchResultListener(listener);
    }

    public void setLocationSignal(LocationSignal signal) {
        TencentRouteMatcher.getInstance().setTencentGeoLocation(new TencentGeoLocation(signal));
    }

    public void setNaviType(int naviType) {
        TencentRouteMatcher.getInstance().setNaviType(naviType);
    }

    public void setRouteMode(int mode) {
        TencentRouteMatcher.getInstance().setRouteMode(mode);
    }

    public void setStatusData(String key, String value) {
        statusData.put(key, value);
    }
}
