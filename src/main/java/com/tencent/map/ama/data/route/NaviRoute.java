/*
 * Wraps a Route and reads its data through getters that mostly tolerate a missing route, returning
 * 0, false or null instead of failing. Most getters hand back the route's own lists, but
 * getRouteExplains copies its list, and getRoadNames and getRoutePoints build new ones. Route
 * points and way points come from an optional NaviRouteProxy once setRouteProxy has set one.
 * Without a proxy they are derived from the route's point list, and way points are matched to it
 * by index. The proxy can be replaced or cleared at any time, and the next call follows it.
 */
package com.tencent.map.ama.data.route;

import com.tencent.map.ama.data.route.car.NaviRouteProxy;
import com.tencent.map.ama.data.route.car.RenderSegment;
import com.tencent.map.ama.data.route.car.WayPoint;
import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.RouteExplain;
import com.tencent.map.navi.data.RouteSegment;
import com.tencent.map.navi.data.TNKNaviToWayPointInfo;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.search.car.CarRouteSegment;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class NaviRoute {
    /**
     * Null until setRouteProxy sets it; while set, getRoutePoints and getWayPoints delegate to it
     * and ignore the route.
     */
    private NaviRouteProxy proxy = null;

    /**
     * Public and reassignable, so every getter reads the current route rather than the one passed
     * to the constructor.
     */
    public Route route;

    public NaviRoute(Route route) {
        this.route = route;
    }

    /**
     * True when there is no route, no pass places or no points; both lists are needed because each
     * way point is looked up in points by its pass place's index.
     */
    private boolean isWayPointNull() {
        return (this.route == null) || (this.route.passes == null) || (this.route.passes.size() <= 0) || (this.route.points == null) || (this.route.points.size() <= 0);
    }

    public int getDistance() {
        if (route == null) {
            return 0;
        }
        return route.distance;
    }

    public String getDistanceInfo() {
        if (route == null) {
            return null;
        }
        return route.distanceInfo;
    }

    public String getDynamicPreRouteid() {
        if ((route != null) && (route.dynamicInfo != null)) {
            return route.dynamicInfo.pre_routeid;
        }
        return null;
    }

    public int getDynamicValidTime() {
        if ((route != null) && (route.dynamicInfo != null)) {
            return route.dynamicInfo.valid_time;
        }
        return 0;
    }

    public int getFee() {
        if (route == null) {
            return 0;
        }
        return route.fee;
    }

    public ArrayList<RouteMilestone> getMilestones() {
        if (route == null) {
            return null;
        }
        return route.milestones;
    }

    public ArrayList<TNKNaviToWayPointInfo> getPassInfos() {
        if (route == null) {
            return null;
        }
        return route.toWayPointInfos;
    }

    public ArrayList<RenderSegment> getRenderSegments() {
        if (this.route == null) {
            return null;
        }
        return this.route.mRenderSegments;
    }

    /**
     * Builds a new list with one road name per non-null segment, in segment order, skipping null
     * entries. Each segment is cast to CarRouteSegment, so the list must hold only that type. An
     * empty segment list yields an empty list, not null.
     */
    public List<String> getRoadNames() {
        if (route == null) {
            return null;
        }
        ArrayList names = new ArrayList();
        int i = 0;
        int j = route.segments.size();
        while (i < j) {
            RouteSegment segment = (RouteSegment) route.segments.get(i);
            if (segment != null) {
                names.add(((CarRouteSegment) segment).roadName);
            }
            i += 1;
        }
        return names;
    }

    public String getRouteCoors() {
        if (route == null) {
            return null;
        }
        return route.coors;
    }

    /**
     * Converts the destination's point with AssetBitmapLoader.toLatLng and pairs it with the
     * destination uid. Returns null when there is no route, no destination, or the conversion
     * gives null.
     */
    public NaviPoi getRouteDestPoint() {
        NaviPoi naviPoi = null;
        if ((route != null) && (route.to != null)) {
            LatLng latLng = AssetBitmapLoader.toLatLng(route.to.point);
            if (latLng == null) {
                return null;
            }
            naviPoi = new NaviPoi(latLng.latitude, latLng.longitude, route.to.uid);
        }
        return naviPoi;
    }

    /**
     * Returns a new list, so callers may add or remove entries without touching the route; the
     * entries themselves are shared with it.
     */
    public ArrayList<RouteExplain> getRouteExplains() {
        if ((route == null) || (route.routeExplains == null)) {
            return null;
        }
        return new ArrayList(route.routeExplains);
    }
    
    public String getRouteId()
    {
        if (route == null) {
            return null;
        }
        return route.getRouteId();
    }

    /**
     * Prefers the proxy; otherwise copies the route's points into a new list and drops null
     * entries. The result can therefore be shorter than the route's list, and its positions need
     * not match point indexes used elsewhere. When there are no points it returns null, not an
     * empty list.
     */
    public List<LatLng> getRoutePoints() {
        if (proxy != null) {
            return proxy.getRoutePoints();
        }
        if ((route == null) || (route.points == null)) {
            return null;
        }
        int j = route.points.size();
        if (j == 0) {
            return null;
        }
        ArrayList routePoints = new ArrayList(j);
        int i = 0;
        while (i < j) {
            LatLng latLng = (LatLng) route.points.get(i);
            if (latLng != null) {
                routePoints.add(latLng);
            }
            i += 1;
        }
        return routePoints;
    }

    public String getRouteRecommendMsg() {
        return route == null ? null : route.recommendMsg;
    }

    /**
     * Same as getRouteDestPoint, but built from the route's start instead of its destination.
     */
    public NaviPoi getRouteStartPoint() {
        NaviPoi naviPoi = null;
        if ((route != null) && (route.from != null)) {
            LatLng latLng = AssetBitmapLoader.toLatLng(route.from.point);
            if (latLng == null) {
                return null;
            }
            naviPoi = new NaviPoi(latLng.latitude, latLng.longitude, route.from.uid);
        }
        return naviPoi;
    }

    public ArrayList<Integer> getRouteTrafficIndex() {
        if (this.route == null) {
            return null;
        }
        return this.route.trafficIndexList;
    }

    /**
     * Returns 0 for an index below 0, for one at or past the segment count, and for a null
     * segment. For example, with 3 segments index 3 gives 0, while index 2 gives that segment's
     * distance.
     */
    public int getSegmentDistance(int index) {
        if (index < 0) {
            return 0;
        }
        if (index >= route.segments.size()) {
            return 0;
        }
        RouteSegment segment = (RouteSegment) route.segments.get(index);
        if (segment == null) {
            return 0;
        }
        return ((CarRouteSegment) segment).distance;
    }

    public int getSegmentSize() {
        if (route == null) {
            return 0;
        }
        return route.segments.size();
    }

    public ArrayList<RouteSegment> getSegments() {
        if (route == null) {
            return null;
        }
        return route.segments;
    }

    public int getTime() {
        if (route == null) {
            return 0;
        }
        return route.time;
    }

    public ArrayList<TrafficItem> getTrafficItems() {
        if (route == null) {
            return null;
        }
        return route.trafficItemsList;
    }

    public int getTrafficLightNumber() {
        if (route == null) {
            return 0;
        }
        return route.trafficLightNumber;
    }

    /**
     * Without a proxy, builds one WayPoint per pass place whose pointIndex lies in
     * 0..points.size()-1, taking the point at that index. Null pass places and out-of-range
     * indexes are skipped silently. For example, with 10 points and pass indexes 4 and 12, only
     * one way point is returned, at index 4.
     */
    public List<WayPoint> getWayPoints() {
        if (proxy != null) {
            return proxy.getWayPoints();
        }
        if (isWayPointNull()) {
            return null;
        }
        List passes = route.passes;
        int i = passes.size();
        ArrayList points = route.points;
        int m = points.size();
        ArrayList wayPoints = new ArrayList();
        int j = 0;
        while (j < i) {
            RoutePassPlace passPlace = (RoutePassPlace) passes.get(j);
            if (passPlace != null) {
                int k = passPlace.pointIndex;
                if ((k >= 0) && (k < m)) {
                    WayPoint wayPoint = new WayPoint();
                    wayPoint.index = passPlace.pointIndex;
                    wayPoint.point = ((LatLng) points.get(wayPoint.index));
                    wayPoints.add(wayPoint);
                }
            }
            j += 1;
        }
        return wayPoints;
    }

    /**
     * The route stores this as an int, and only the value 1 counts as true.
     */
    public boolean hasFeeSegment() {
        if (route == null) {
            return false;
        }
        return route.hasFeeSegment == 1;
    }

    public boolean hasRouteProxy() {
        return proxy != null;
    }

    public boolean isRouteTypePersonal() {
        return (Route.PathType.PERSONAL == route.pathType);
    }

    public void setRouteProxy(NaviRouteProxy p) {
        proxy = p;
    }
}
