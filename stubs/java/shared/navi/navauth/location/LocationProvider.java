// Stand-in for the navigation SDK's location-provider interface (missing from the tree) that
// SimulateGpsProvider implements. A provider is a location source of the car side: the source's
// calls that LocationController makes (callback, status listener, start, release) reach the
// provider's own methods.
package shared.navi.navauth.location;

import com.tencent.map.ama.data.route.Route;

import mapsdk.navi.navauth.source.LocationCallback;
import mapsdk.navi.navauth.source.LocationSource;

public interface LocationProvider extends LocationSource {
    void setLocationListener(LocationListener listener);

    void setGpsStatusListener(GpsStatusListener listener);

    void startProvider(Route route);

    void stopProvider();

    @Override
    default void setLocationCallback(LocationCallback callback) {
        setLocationListener(callback == null ? null : callback::onLocationChanged);
    }

    @Override
    default void setGpsStatusListener(mapsdk.navi.navauth.source.GpsStatusListener listener) {
        setGpsStatusListener(listener == null ? (GpsStatusListener) null : listener::onGpsStatusChanged);
    }

    @Override
    default void start(Object route) {
        startProvider((Route) route);
    }

    @Override
    default void release() {
        stopProvider();
    }
}
