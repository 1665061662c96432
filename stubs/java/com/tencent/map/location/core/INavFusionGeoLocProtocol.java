// Stand-in for the navigation SDK's location-adapter protocol (what FusionGeoLocationAdapter offers).
package com.tencent.map.location.core;

import android.app.PendingIntent;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.geolocation.TencentGeofence;
import com.tencent.map.location.api.GeoLocationObserver;

public interface INavFusionGeoLocProtocol {
    boolean isGeoLocationWorking();

    void addFence(TencentGeofence geofence, PendingIntent pendingIntent);

    void removeFence(String fenceId);

    void removeFence(TencentGeofence geofence);

    void addLocationObserver(GeoLocationObserver observer, int debugType);

    void removeLocationObserver(GeoLocationObserver observer);

    void updateMatchLocation(LocationSignal locationSignal);

    void onStartNav(int routeMode);

    void onStropNav();

    long getGeoLocationHandler();
}
