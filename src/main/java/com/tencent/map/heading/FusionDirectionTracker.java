/*
 * Derives headings from fused location updates: startTracking registers one observer with the
 * FusionGeoLocationAdapter, and each update carrying a location forwards its direction, cast to
 * float, to the current listener. stopTracking removes that same observer instance.
 */
package com.tencent.map.heading;

import android.content.Context;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.location.api.GeoLocationObserver;
import com.tencent.map.location.core.FusionGeoLocationAdapter;

public class FusionDirectionTracker implements Direction.DirectionTracker {

    public FusionGeoLocationAdapter adapter;
    private Direction.DirectionListener listener;

    private final GeoLocationObserver observer = new GeoLocationObserver() {
        @Override
        public void onGeoLocationChanged(TencentGeoLocation location) {
            super.onGeoLocationChanged(location);
            // The listener is read on every callback, so setListener may come before or after
            // startTracking; updates arriving without a listener or a location are dropped.
            if (listener != null && location != null && location.getLocation() != null) {
                listener.onDirectionChanged((float) location.getLocation().getDirection());
            }
        }

        @Override
        public void onNmeaMsgChanged(String nmea) {
            super.onNmeaMsgChanged(nmea);
        }

        @Override
        public void onGNSSInfoChanged(TencentGnssInfo gnssInfo) {
            super.onGNSSInfoChanged(gnssInfo);
        }
    };

    public FusionDirectionTracker(Context context) {
        adapter = FusionGeoLocationAdapter.getInstance(context);

    }

    @Override
    public void setListener(Direction.DirectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void startTracking() {
        adapter.addLocationObserver(observer, 1000);
    }

    @Override
    public void stopTracking() {
        adapter.removeLocationObserver(observer);
    }
}
