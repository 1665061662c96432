/*
 * Holds everything known about one planned route as public fields: endpoints, geometry as points
 * and segments, totals such as distance, time and fee, traffic data, guidance extras and progress
 * values. Some collections, such as points, segments, passes, milestones and the traffic lists,
 * start as empty lists. Others, such as curveSegments, routeExplains and trafficLights, start
 * null, so readers must check them. Only the route id is private and goes through getRouteId and
 * setRouteId. DynamicInfo groups a previous route id, a route type and validity limits, and
 * PathType lists the kinds of path.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.car.EnlargedImage;
import com.tencent.map.ama.data.route.car.ExtendRouteExplain;
import com.tencent.map.ama.data.route.car.RenderSegment;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.NavEventPoint;
import com.tencent.map.navi.data.ForkPoint;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.data.TrafficLight;
import com.tencent.map.navi.overlay.overlap.model.OverlapPoint;
import com.tencent.map.navi.overlay.overlap.model.OverlapSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Route {
    /**
     * Route type codes are plain ints, and no constant here takes the value 3.
     */
    public static final int ROUTE_TYPE_BIKE = 4;

    public static final int ROUTE_TYPE_BUS = 0;

    public static final int ROUTE_TYPE_CAR = 1;

    public static final int ROUTE_TYPE_WALK = 2;
    /**
     * 拥堵
     */
    public static final int TRAFFIC_BLOCK = 2;

    /**
     * Traffic codes cover 0 through 4 with no gap and are compared as plain ints.
     */
    public static final int TRAFFIC_DARK_RED = 4;
    /**
     * 缓行
     */
    public static final int TRAFFIC_HEAVY = 1;
    /**
     * 畅通
     */
    public static final int TRAFFIC_LIGHT = 0;
    /**
     * 无路况信息
     */
    public static final int TRAFFIC_NONE = 3;

    /**
     * The public version field starts at the same value but is written as a literal, so changing
     * this constant alone leaves new objects unchanged.
     */
    private static final int VERSION = 101;

    public int accumulatedDistance;

    public int accumulatedPointIndex;

    public String args;

    public int closeInfo;

    public String coors;

    public float currentSpeed;

    public ArrayList<CurveSegment> curveSegments;

    public int distance;

    public Route.DynamicInfo dynamicInfo;

    public List<ArrayList<EnlargedImage>> enlargedImages;

    public int feature;

    public ForbiddenInfo forbiddenInfo;

    public int fragmentDistance;

    public Poi from;

    public int hasFeeSegment;

    public boolean isHighway;

    public String[] keyRoads;

    public int lastRemainingDistance;

    public int limitInfo;

    public NavAttachedPoint mAttached;

    public ArrayList<RenderSegment> mRenderSegments;

    private String mRouteId;

    public ArrayList<RouteTrafficSegmentTime> mSegmentTimes;

    public LatLng matchedLatLng;

    public String navSessionId;

    public int nextIntersection;

    public int nextIntersectionPointIndex;

    public int nextNextIntersection;

    public String nextNextRoadName;

    public String nextRoadName;

    public LinkedList<OverlapPoint> noOverlapPoints;

    public ArrayList<OverlapSegment> onOverlapSegments;

    public PathType pathType;

    public byte[] rawData;

    public int remainTrafficLight;

    public int remainingDistance;

    public int remainingTime;

    public ArrayList<ExtendRouteExplain> routeExplains;

    public ArrayList<RoutePassTrafficItem> routePassTrafficItems;

    public int routePassTrafficRefreshSuccTime;

    public Poi to;

    public ArrayList<TNKNaviToWayPointInfo> toWayPointInfos;

    public ArrayList<TrafficLight> trafficLights;

    public int trafficRefreshSuccTime;

    public int trafficTime;

    public int trafficTimestamp;

    public int type;

    public NavEventPoint validEventPoint;

    /**
     * Each pass place carries a pointIndex into points; NaviRoute.getWayPoints drops any index
     * that falls outside that list.
     */
    public ArrayList<RoutePassPlace> passes = new ArrayList();

    public String description = "";

    public int time = 0;

    public String distanceInfo = "";

    public int light = 0;

    public int crosswalk = 0;

    public int overpass = 0;

    public int underpass = 0;

    /**
     * Starts at -1, unlike the counters around it, which start at 0; trafficOverview and
     * recommendType below do the same.
     */
    public int cross = -1;

    public int trafficLightNumber = 0;

    public int fee = 0;

    public ArrayList<LatLng> points = new ArrayList();

    public ArrayList<RouteSegment> segments = new ArrayList();

    public ArrayList<Integer> trafficIndexList = new ArrayList();

    public ArrayList<TrafficItem> trafficItemsList = new ArrayList();

    public ArrayList<TrafficItem> updateTrafficItems = new ArrayList();

    public int trafficOverview = -1;

    public ArrayList<RouteMilestone> milestones = new ArrayList();

    public int destRisk = 0;

    public boolean isLocal = false;

    public int version = 101;

    public boolean withRouteHint = false;

    public String recommendMsg = "";

    public int recommendType = -1;

    public ArrayList<ForkPoint> forkPoints = new ArrayList();

    public int pointIndex = 0;

    public int segmentIndex = 0;

    /**
     * Both intersection distances start at -1 rather than 0.
     */
    public int nextIntersectionDistance = -1;

    public int preIntersectionDistance = -1;

    /**
     * 获取路线ID
     */
    public String getRouteId()
    {
        return this.mRouteId;
    }

    public void setRouteId(String mRouteId)
    {
        this.mRouteId = mRouteId;
    }
    
    /**
     * An inner class rather than a static nested one, so building one needs an enclosing Route
     * (route.new DynamicInfo()); NaviRoute reads pre_routeid and valid_time from it.
     */
    public class DynamicInfo
    {
        public String pre_routeid;
        
        public int route_type;
        
        public int valid_distance;
        
        public int valid_time;
    }
    
    /**
     * NaviRoute.isRouteTypePersonal compares pathType against PERSONAL.
     */
    public static enum PathType
    {
        DEFAULT, QUICK, COMMON, FREE, CLASSICAL, PERSONAL;
    }
}
