// Stand-in for the navigation SDK's real-location source: it relays the fixes and GPS states the
// location controller gives it (from the fusion-location adapter) to its callback and listener,
// and keeps the last fix.
package mapsdk.navi.navauth.source;

import com.tencent.map.location.GpsFix;

public class DefaultLocationSource implements LocationSource {
    private volatile GpsStatusListener statusListener;
    private volatile LocationCallback callback;
    private volatile GpsFix lastLocation;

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
    }

    @Override
    public void release() {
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
