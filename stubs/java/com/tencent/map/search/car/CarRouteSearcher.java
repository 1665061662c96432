// Stand-in for the navigation SDK's car route search (the route server is not part of this build):
// routes are computed from the request's points. Each leg (start, waypoints, destination) follows
// the great circle, with a point about every kilometre, and is one segment of the route (its first
// and last point index, metres); distance is the sum of the legs and the duration comes from a
// driving speed (lower when highways are avoided). The request's options go into the result
// unchanged.
package com.tencent.map.search.car;

import android.content.Context;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePassPlace;
import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.UUID;

public class CarRouteSearcher {
    /** Driving speeds in km/h. */
    static final double SPEED_KMH = 60.0;
    static final double SPEED_NO_HIGHWAY_KMH = 45.0;
    private static final double STEP_METRES = 1000.0;

    private final Context context;
    private boolean multiRoute;
    public CarRouteSearchOptions lastOptions;

    public CarRouteSearcher(Context context) {
        this.context = context;
    }

    public void setMultiRoute(boolean multiRoute) {
        this.multiRoute = multiRoute;
    }

    public void reset() {
        lastOptions = null;
    }

    public RouteSearchResult search(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints,
                                    CarRouteSearchOptions options, int retry, int source) {
        lastOptions = options;
        if (from == null || to == null) {
            return new RouteSearchResult(1001, "起终点为空");
        }
        boolean avoidHighway = options != null && options.isAvoidHighwayEnabled();
        return answer(buildRoute(stops(from, to, wayPoints), avoidHighway));
    }

    /** The start, the waypoints (if any) and the destination, in order. */
    public static ArrayList<NaviPoi> stops(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints) {
        ArrayList<NaviPoi> stops = new ArrayList<>();
        stops.add(from);
        if (wayPoints != null) {
            stops.addAll(wayPoints);
        }
        stops.add(to);
        return stops;
    }

    /** A successful answer with the one route, both under a new session id. */
    public static RouteSearchResult answer(Route route) {
        RouteSearchResult result = new RouteSearchResult();
        result.errcode = 0;
        result.errmsg = "";
        result.navSessionId = UUID.randomUUID().toString();
        result.naviSessionIdV2 = result.navSessionId;
        route.navSessionId = result.navSessionId;
        result.routes.add(route);
        return result;
    }

    public RouteSearchResult recalculate(CarRouteReqParam param, int elapsedSeconds, int reason) {
        if (param == null || param.start == null || param.end == null) {
            return new RouteSearchResult(1001, "起终点为空");
        }
        ArrayList<NaviPoi> wayPoints = new ArrayList<>();
        if (param.waypoints != null) {
            for (CarRouteSearchWaypointsParam w : param.waypoints) {
                if (w != null && w.poi != null && w.poi.point != null) {
                    wayPoints.add(new NaviPoi(w.poi.point.y, w.poi.point.x, w.poi.uid));
                }
            }
        }
        NaviPoi from = new NaviPoi(param.start.point.y, param.start.point.x, param.start.uid);
        NaviPoi to = new NaviPoi(param.end.point.y, param.end.point.x, param.end.uid);
        RouteSearchResult result = search(from, to, wayPoints, lastOptions, 0, 0);
        if (param.naviSessionID != null) {
            result.navSessionId = param.naviSessionID;
            for (Route r : result.routes) {
                r.navSessionId = param.naviSessionID;
            }
        }
        result.type = reason;
        return result;
    }

    /** Search answers come from this searcher itself, so there are no bytes to parse. */
    public RouteSearchResult parse(byte[] data, NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints,
                                   CarRouteSearchOptions options) {
        return new RouteSearchResult(200102, "返回数据解析失败");
    }

    static Route buildRoute(ArrayList<NaviPoi> stops, boolean avoidHighway) {
        Route route = buildRoute(stops, avoidHighway ? SPEED_NO_HIGHWAY_KMH : SPEED_KMH);
        route.isHighway = !avoidHighway;
        return route;
    }

    /** A route through the stops on the great circle; its duration from the speed (km/h). */
    public static Route buildRoute(ArrayList<NaviPoi> stops, double speed) {
        Route route = new Route();
        route.setRouteId(UUID.randomUUID().toString());
        route.from = poi(stops.get(0));
        route.to = poi(stops.get(stops.size() - 1));
        double total = 0;
        route.points.add(new LatLng(stops.get(0).getLatitude(), stops.get(0).getLongitude()));
        for (int i = 1; i < stops.size(); i++) {
            NaviPoi a = stops.get(i - 1);
            NaviPoi b = stops.get(i);
            double leg = AssetBitmapLoader.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            total += leg;
            int steps = Math.max(1, (int) Math.ceil(leg / STEP_METRES));
            CarRouteSegment segment = new CarRouteSegment();
            segment.setStartNum(route.points.size() - 1);
            for (int s = 1; s <= steps; s++) {
                route.points.add(interpolate(a, b, (double) s / steps));
            }
            segment.setEndNum(route.points.size() - 1);
            segment.setDistance((int) Math.round(leg));
            route.segments.add(segment);
            if (i < stops.size() - 1) {
                RoutePassPlace pass = new RoutePassPlace();
                pass.point = new GeoPoint(b.getLongitude(), b.getLatitude());
                pass.originalPoint = new GeoPoint(b.getLongitude(), b.getLatitude());
                pass.pointIndex = route.points.size() - 1;
                pass.uid = b.getPoiId();
                route.passes.add(pass);
            }
        }
        route.distance = (int) Math.round(total);
        int seconds = (int) Math.round(total / (speed / 3.6));
        route.time = NaviUtil.minutesFromSeconds(seconds);
        route.distanceInfo = NaviUtil.formatDistance(route.distance, true) + " " + NaviUtil.formatDuration(route.time);
        // One smooth (status 0) stretch over the whole route: [status, from index, to index].
        route.trafficIndexList.add(0);
        route.trafficIndexList.add(0);
        route.trafficIndexList.add(route.points.size() - 1);
        return route;
    }

    private static Poi poi(NaviPoi p) {
        Poi poi = new Poi();
        poi.uid = p.getPoiId();
        poi.name = p.getPoiName();
        poi.point = new GeoPoint(p.getLongitude(), p.getLatitude());
        return poi;
    }

    /** The point at fraction f of the great circle from a to b. */
    private static LatLng interpolate(NaviPoi a, NaviPoi b, double f) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lng1 = Math.toRadians(a.getLongitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double lng2 = Math.toRadians(b.getLongitude());
        double d = 2 * Math.asin(Math.min(1.0, Math.sqrt(Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2))));
        if (d < 1e-12) {
            return new LatLng(b.getLatitude(), b.getLongitude());
        }
        double s1 = Math.sin((1 - f) * d) / Math.sin(d);
        double s2 = Math.sin(f * d) / Math.sin(d);
        double x = s1 * Math.cos(lat1) * Math.cos(lng1) + s2 * Math.cos(lat2) * Math.cos(lng2);
        double y = s1 * Math.cos(lat1) * Math.sin(lng1) + s2 * Math.cos(lat2) * Math.sin(lng2);
        double z = s1 * Math.sin(lat1) + s2 * Math.sin(lat2);
        return new LatLng(Math.toDegrees(Math.atan2(z, Math.sqrt(x * x + y * y))), Math.toDegrees(Math.atan2(y, x)));
    }
}
