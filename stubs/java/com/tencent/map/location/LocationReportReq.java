// Stand-in for the navigation SDK's track-report request (missing from the tree): the session, the
// routes and the fixes LocationReporter collects, packed by RouteSerializerApi.
package com.tencent.map.location;

import com.tencent.map.navi.data.GpsLocation;

import java.util.ArrayList;

public class LocationReportReq {
    public String sessionId;
    public String sessionIdV2;
    public String routeId;
    public String currentRouteId;
    public ArrayList<String> routeIds;
    public ArrayList<GpsLocation> locations;
}
