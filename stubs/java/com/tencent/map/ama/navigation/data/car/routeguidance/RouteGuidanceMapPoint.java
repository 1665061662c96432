// Stand-in for a guidance-engine type missing from the tree: a point in Web-Mercator metres.
package com.tencent.map.ama.navigation.data.car.routeguidance;

public class RouteGuidanceMapPoint {
    public int x;
    public int y;
}
