// Stand-in for a guidance-engine type missing from the tree: a traffic event as the engine takes it.
package com.tencent.map.ama.navigation.data.car.routeguidance;

public class RouteGuidanceTrafficStatus {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int coorStart;
    public int coorEnd;
    public RouteGuidanceMapPoint startPoint;
    public RouteGuidanceMapPoint endPoint;
    public String msg;
}
