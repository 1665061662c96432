// Stand-in for the navigation SDK's location source: it takes fixes and GPS states and hands them
// to the callback and status listener set on it. start() gets the route being driven.
package mapsdk.navi.navauth.source;

import com.tencent.map.location.GpsFix;

public interface LocationSource extends GpsStatusListener, LocationCallback {
    void setGpsStatusListener(GpsStatusListener listener);

    void setLocationCallback(LocationCallback callback);

    void start(Object route);

    void release();

    GpsFix getLastLocation();
}
