// Stand-in for a guidance-engine type missing from the tree: a fix as the engine takes it.
package com.tencent.map.ama.navigation.data.car.routeguidance;

public class RouteGuidanceGPSPoint {
    public RouteGuidanceMapPoint mapPoint = new RouteGuidanceMapPoint();
    public float locationAccuracy;
    public float heading;
    public float velocity;
}
