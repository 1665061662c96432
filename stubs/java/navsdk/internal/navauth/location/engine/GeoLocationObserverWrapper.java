// Stand-in for the navigation SDK's observer wrapper: forwards to the wrapped observer while
// enabled, and keeps the debug type it was registered with.
package navsdk.internal.navauth.location.engine;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.location.api.GeoLocationObserver;

public class GeoLocationObserverWrapper extends TencentGeoLocationObserver {
    public final GeoLocationObserver observer;
    public final int debugType;
    public volatile boolean enabled = true;

    public GeoLocationObserverWrapper(GeoLocationObserver observer, int debugType) {
        this.observer = observer;
        this.debugType = debugType;
    }

    @Override
    public void onGeoLocationChanged(TencentGeoLocation location) {
        if (enabled) observer.onGeoLocationChanged(location);
    }

    @Override
    public void onNmeaMsgChanged(String nmea) {
        if (enabled) observer.onNmeaMsgChanged(nmea);
    }

    @Override
    public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
        if (enabled) observer.onGNSSInfoChanged(gnssInfo);
    }
}
