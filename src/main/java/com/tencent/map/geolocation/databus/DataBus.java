/*
 * Publishes BaseBusData objects to registered DataListener instances through a private
 * java.util.Observable owned by a lazily created singleton. notifyListeners broadcasts data the
 * caller has already built. notifyListenersByJni first builds the data from a business type and
 * raw bytes, using a generator obtained from TencentExtraKeys.
 */
package com.tencent.map.geolocation.databus;

import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.internal.TencentExtraKeys;

import java.util.Observable;

public class DataBus {

    private InnerDataBus mObservable;
    /**
     * volatile lets the double-checked locking in getDataBus hand a fully constructed instance to
     * other threads.
     */
    private volatile static DataBus mInstance;

    private DataBus() {
        mObservable = new InnerDataBus();
    }

    public static DataBus getDataBus() {
        if (mInstance == null) {
            synchronized (DataBus.class) {
                if (mInstance == null) {
                    mInstance = new DataBus();
                }
            }
        }
        return mInstance;
    }

    public void notifyListeners(BaseBusData data) {
        mObservable.notifyObservers(data);
    }

    /**
     * If fetching the generator throws or returns null, nothing is broadcast. If the generator
     * returns null for the type, observers are still notified with null.
     */
    public void notifyListenersByJni(int businessType, byte[] data) {
        BaseBusData busData = null;
        DataProListener busDataGenerator = null;
        try {
            busDataGenerator = TencentExtraKeys.getBusDataGenerator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (busDataGenerator == null) {
            return;
        }
        busData = busDataGenerator.generateBusData(businessType);
        if (busData != null) {
            busData.build(data);
        }
        mObservable.notifyObservers(busData);
    }

    public void registerDataListener(final DataListener busListener) {
        mObservable.addObserver(busListener);
    }

    public void unregisterDataListener(final DataListener busListener) {
        mObservable.deleteObserver(busListener);
    }

    public static class InnerDataBus extends Observable {
        private InnerDataBus() {
        }

        /**
         * Observable.notifyObservers delivers nothing unless the changed flag is set, so it is set
         * on every call; the superclass clears it again after notifying.
         */
        @Override
        public void notifyObservers(Object data) {
            super.setChanged();
            super.notifyObservers(data);
        }
    }
}
