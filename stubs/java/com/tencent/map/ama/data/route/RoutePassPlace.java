// Stand-in for a navigation SDK type missing from the tree: a waypoint of a route: its point on the route, the point asked for, and its index in the route's points.
package com.tencent.map.ama.data.route;

import com.tencent.map.navi.beacon.GeoPoint;

public class RoutePassPlace {
    public GeoPoint point;
    public GeoPoint originalPoint;
    public int pointIndex;
    public String uid;
    public String name;
}
