// Stand-in for a navigation SDK type missing from the tree: where one route stands in a traffic
// refresh request.
package com.tencent.map.traffic;

public class TrafficRouteReq {
    public String routeID;
    public int pointIndex;
    public int segmentIndex;
    public long lastTrafficReqTimestamp;
    public int lastTrafficTime;
}
