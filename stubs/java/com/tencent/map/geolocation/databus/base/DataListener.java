// Stand-in for the location SDK's data-bus listener: an Observer that hands bus payloads to
// updateInner.
package com.tencent.map.geolocation.databus.base;

import java.util.Observable;
import java.util.Observer;

public abstract class DataListener implements Observer {
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof BaseBusData) {
            updateInner((BaseBusData) arg);
        }
    }

    public abstract void updateInner(BaseBusData data);
}
