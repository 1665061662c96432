// Stand-in for a navigation SDK type missing from the tree: a traffic refresh request.
package com.tencent.map.traffic;

import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.search.car.CarRouteReqParam;

import java.util.ArrayList;
import java.util.List;

public class TrafficReqParam {
    public List<GpsLocation> locations;
    public CarRouteReqParam routeReqParam;
    public ArrayList<TrafficRouteReq> trafficRouteReqs;
}
