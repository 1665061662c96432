// Stand-in for the fusion-location SDK's observer of fixes, NMEA sentences and satellite info.
package com.tencent.map.fusionlocation.observer;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;

import java.util.Observable;
import java.util.Observer;

public abstract class TencentGeoLocationObserver implements Observer {
    public abstract void onGeoLocationChanged(TencentGeoLocation location);

    public abstract void onNmeaMsgChanged(String nmea);

    public abstract void onGNSSInfoChanged(TencentGnssInfo gnssInfo);

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof TencentGeoLocation) {
            onGeoLocationChanged((TencentGeoLocation) arg);
        } else if (arg instanceof TencentGnssInfo) {
            onGNSSInfoChanged((TencentGnssInfo) arg);
        } else if (arg instanceof String) {
            onNmeaMsgChanged((String) arg);
        }
    }
}
