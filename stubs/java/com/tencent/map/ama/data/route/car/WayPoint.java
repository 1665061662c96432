// Stand-in for a navigation SDK type missing from the tree: a waypoint as a route point index and position.
package com.tencent.map.ama.data.route.car;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class WayPoint {
    public int index;
    public LatLng point;
}
