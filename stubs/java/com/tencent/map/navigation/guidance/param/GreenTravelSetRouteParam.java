// Stand-in for the native green-travel engine's route parameters (missing from the tree).
package com.tencent.map.navigation.guidance.param;

public class GreenTravelSetRouteParam {
    public int routeForWhat;
    public String selectedRouteId;
    public int remainDistance;
    public int remainTimeMinute;
}
