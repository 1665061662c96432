// Stand-in for the navigation SDK's location observer: a fusion-location observer whose callbacks
// do nothing unless overridden.
package com.tencent.map.location.api;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;

public class GeoLocationObserver extends TencentGeoLocationObserver {
    @Override
    public void onGeoLocationChanged(TencentGeoLocation location) {
    }

    @Override
    public void onNmeaMsgChanged(String nmea) {
    }

    @Override
    public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
    }
}
