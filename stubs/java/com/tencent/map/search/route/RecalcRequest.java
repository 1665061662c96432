// Stand-in for the navigation SDK's ride reroute request (missing from the tree): from the current
// position to the current route's destination, with the ride type of the search.
package com.tencent.map.search.route;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.navi.data.GpsLocation;

public class RecalcRequest {
    public String originRouteId;
    public String currentRouteId;
    public String requestId;
    public Poi destination;
    public GpsLocation origin;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
