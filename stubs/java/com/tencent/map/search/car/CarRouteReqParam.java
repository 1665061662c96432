// Stand-in for a navigation SDK type missing from the tree: a car reroute request (places, options,
// position on the current route, session ids).
package com.tencent.map.search.car;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.navi.car.TruckRouteSearchParams;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a car reroute request as public fields whose setters only assign; reason alone is private,
 * behind getReason and setReason. The long constructor keeps the default empty waypoint list when
 * given null, while the other list fields start null. CarRouteSearcher.recalculate reads only
 * start, end, waypoints and naviSessionID, and needs start and end with non-null points.
 */
public class CarRouteReqParam {
    public Poi start;
    public Poi end;
    public ArrayList<CarRouteSearchWaypointsParam> waypoints = new ArrayList<>();
    public boolean avoidHighway;
    public boolean avoidToll;
    public boolean avoidCongestion;
    public int naviScene;
    public String clientInfo;
    public float bearing;
    public int accuracy;
    public int speed;
    public NavAttachedPoint attached;
    public List<GpsLocation> locations;
    private int reason;
    public boolean highway;
    public boolean shortTime;
    public boolean bigRoad;
    public boolean greenCar;
    public boolean avoidCovidArea;
    public String licenseNumber;
    public List<List<LatLng>> avoidAreaList;
    public TruckRouteSearchParams truckParams;
    public ArrayList<NaviPoi> originalWayPoints;
    public String naviSessionID;
    public String naviSessionIdV2;
    public String initalRouteID;
    public String currentRouteID;
    public ArrayList<String> trafficRouteIDs;
    public int pointIndex;
    public int remainingDistance;
    public int remainingTime;
    public int startRoadType;
    public String userID;

    public CarRouteReqParam() {
    }

    public CarRouteReqParam(Poi start, Poi end, ArrayList<CarRouteSearchWaypointsParam> waypoints, boolean avoidHighway,
                            boolean avoidToll, boolean avoidCongestion, int naviScene, String clientInfo, float bearing,
                            int accuracy, int speed, NavAttachedPoint attached, List<GpsLocation> locations) {
        this.start = start;
        this.end = end;
        if (waypoints != null) {
            this.waypoints = waypoints;
        }
        this.avoidHighway = avoidHighway;
        this.avoidToll = avoidToll;
        this.avoidCongestion = avoidCongestion;
        this.naviScene = naviScene;
        this.clientInfo = clientInfo;
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.speed = speed;
        this.attached = attached;
        this.locations = locations;
    }

    public int getReason() { return reason; }

    public void setReason(int reason) { this.reason = reason; }

    public void setHighway(boolean highway) { this.highway = highway; }

    public void setShortTime(boolean shortTime) { this.shortTime = shortTime; }

    public void setBigRoad(boolean bigRoad) { this.bigRoad = bigRoad; }

    public void setGreenCar(boolean greenCar) { this.greenCar = greenCar; }

    public void setAvoidCovidArea(boolean avoid) { this.avoidCovidArea = avoid; }

    public void setLicenseNumber(String licenseNumber) { this.licenseNumber = licenseNumber; }

    public void setAvoidAreaList(List<List<LatLng>> list) { this.avoidAreaList = list; }

    public void setTruckRouteSearchParams(TruckRouteSearchParams params) { this.truckParams = params; }

    public void setOriginalWayPoints(ArrayList<NaviPoi> wayPoints) { this.originalWayPoints = wayPoints; }

    public void setNaviSessionID(String id) { this.naviSessionID = id; }

    public void setNaviSessionIdV2(String id) { this.naviSessionIdV2 = id; }

    public void setInitalRouteID(String id) { this.initalRouteID = id; }

    public void setCurrentRouteID(String id) { this.currentRouteID = id; }

    public void setTrafficRouteIDs(ArrayList<String> ids) { this.trafficRouteIDs = ids; }

    public void setPointIndex(int pointIndex) { this.pointIndex = pointIndex; }

    public void setRemainingDistance(int d) { this.remainingDistance = d; }

    public void setRemainingTime(int t) { this.remainingTime = t; }

    public void setStartRoadType(int type) { this.startRoadType = type; }

    public void setNaviScene(int scene) { this.naviScene = scene; }

    public void setUserID(String userID) { this.userID = userID; }
}
