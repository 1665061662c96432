// Stand-in for a navigation SDK type missing from the tree: one waypoint of a car route request.
package com.tencent.map.search.car;

import com.tencent.map.ama.data.poi.Poi;

public class CarRouteSearchWaypointsParam {
    public final Poi poi;

    public CarRouteSearchWaypointsParam(Poi poi) {
        this.poi = poi;
    }
}
