// Stand-in for a navigation SDK type missing from the tree: the route view NaviRoute reads points and waypoints through.
package com.tencent.map.ama.data.route.car;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public interface NaviRouteProxy {
    List<LatLng> getRoutePoints();

    List<WayPoint> getWayPoints();
}
