// Stand-in for the navigation SDK's walk and ride route search (the route server is not part of this
// build): routes are computed from the request's points, on the great circle (CarRouteSearcher's
// legs), with the duration from a walking speed (no ride options) or a riding speed. Each route
// carries its points as route data for the green-travel engine (see GreenTravelRoutePlan).
package com.tencent.map.search.route;

import android.content.Context;

import com.tencent.map.ama.data.poi.Poi;
import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.search.SearchItem;
import com.tencent.map.search.car.CarRouteSearcher;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class RouteSearcher {
    /** Speeds in km/h. */
    public static final double WALK_SPEED_KMH = 5.0;
    public static final double RIDE_SPEED_KMH = 15.0;

    private final Context context;

    public RouteSearcher(Context context) {
        this.context = context;
    }

    /** A walking route when there are no ride options, else a riding route. */
    public RouteSearchResult searchRoute(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints,
                                         RideRouteSearchOptions options) {
        return search(from, to, wayPoints, options == null ? Route.ROUTE_TYPE_WALK : Route.ROUTE_TYPE_BIKE);
    }

    /** Walk reroute: from the item's location to its place. */
    public RouteSearchResult searchRecalculateRoute(SearchItem item) {
        if (item == null || item.location == null || item.poi == null || item.poi.point == null) {
            return new RouteSearchResult(1001, "起终点为空");
        }
        return search(toPoi(item.location), toPoi(item.poi), null, Route.ROUTE_TYPE_WALK);
    }

    /** Ride reroute: from the request's origin to its destination. */
    public RouteSearchResult recalculate(RecalcRequest request) {
        if (request == null || request.origin == null || request.destination == null
                || request.destination.point == null) {
            return new RouteSearchResult(1001, "起终点为空");
        }
        return search(toPoi(request.origin), toPoi(request.destination), null, Route.ROUTE_TYPE_BIKE);
    }

    private RouteSearchResult search(NaviPoi from, NaviPoi to, ArrayList<NaviPoi> wayPoints, int type) {
        if (from == null || to == null) {
            return new RouteSearchResult(1001, "起终点为空");
        }
        Route route = CarRouteSearcher.buildRoute(CarRouteSearcher.stops(from, to, wayPoints),
                type == Route.ROUTE_TYPE_WALK ? WALK_SPEED_KMH : RIDE_SPEED_KMH);
        route.type = type;
        route.rawData = encodePoints(route.points);
        return CarRouteSearcher.answer(route);
    }

    /** The points as route data: a count, then latitude and longitude of each point. */
    public static byte[] encodePoints(ArrayList<LatLng> points) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(points.size());
            for (LatLng p : points) {
                out.writeDouble(p.latitude);
                out.writeDouble(p.longitude);
            }
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    private static NaviPoi toPoi(GpsLocation location) {
        return new NaviPoi(location.getLatitude(), location.getLongitude());
    }

    private static NaviPoi toPoi(Poi poi) {
        return new NaviPoi(poi.point.y, poi.point.x, poi.uid);
    }
}
