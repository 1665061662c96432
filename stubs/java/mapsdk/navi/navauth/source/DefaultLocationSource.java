// Stand-in for the navigation SDK's real-location source: started, it observes the fusion-location
// adapter (FusionGeoLocationAdapter, which starts the platform location for its first observer)
// and relays each fix, as a GpsFix, and the GPS states the location controller gives it to its
// callback and listener, and keeps the last fix; released, it stops observing.
package mapsdk.navi.navauth.source;

import android.content.Context;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.location.GpsFix;
import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.map.navi.TencentNavi;

public class DefaultLocationSource implements LocationSource {
    private volatile GpsStatusListener statusListener;
    private volatile LocationCallback callback;
    private volatile GpsFix lastLocation;
    private FusionGeoLocationAdapter adapter;

    private final GeoLocationObserver observer = new GeoLocationObserver() {
        @Override
        public void onGeoLocationChanged(TencentGeoLocation geoLocation) {
            TencentLocation location = geoLocation.getLocation();
            GpsFix fix = new GpsFix();
            fix.setStatus(geoLocation.getStatus());
            fix.setTimestamp(geoLocation.getTimestamp());
            fix.setLatitude(location.getLatitude());
            fix.setLongitude(location.getLongitude());
            fix.setAltitude(location.getAltitude());
            fix.setAccuracy(location.getAccuracy());
            fix.setBearing(location.getBearing());
            fix.setDirection((float) location.getDirection());
            fix.setSpeed(location.getSpeed());
            fix.setGpsRssi(location.getGPSRssi());
            fix.setProvider(location.getProvider());
            fix.setFusionProvider(location.getFusionProvider());
            onLocationChanged(fix);
        }
    };

    @Override
    public void setGpsStatusListener(GpsStatusListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void setLocationCallback(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start(Object route) {
        Context context = TencentNavi.applicationContext;
        if (context != null && adapter == null) {
            adapter = FusionGeoLocationAdapter.getInstance(context);
            adapter.addLocationObserver(observer, 1000);
        }
    }

    @Override
    public void release() {
        if (adapter != null) {
            adapter.removeLocationObserver(observer);
            adapter = null;
        }
        statusListener = null;
        callback = null;
    }

    @Override
    public GpsFix getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onGpsStatusChanged(int state) {
        GpsStatusListener l = statusListener;
        if (l != null) l.onGpsStatusChanged(state);
    }

    @Override
    public void onLocationChanged(GpsFix fix) {
        lastLocation = fix;
        LocationCallback c = callback;
        if (c != null) c.onLocationChanged(fix);
    }
}
