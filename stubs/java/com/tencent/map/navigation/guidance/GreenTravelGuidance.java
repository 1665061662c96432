// Stand-in for the guidance core of the native walk and bicycle engines (libtxnavengine is not part
// of this build), shared by WalkNavigationApi and BicycleNavigationApi: a plain route follower
// driven by the fixes it is given. Each fix is matched to the nearest stretch of the route: far
// off the route it reports off-course; else it reports the matched point, the distance to the
// next route point and the distance left; near the end it reports arrival (once).
package com.tencent.map.navigation.guidance;

import com.tencent.map.bitmap.AssetBitmapLoader;
import com.tencent.map.navigation.guidance.data.GreenTravelEventPointItem;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfo;
import com.tencent.map.navigation.guidance.data.GreenTravelUpdateInfoItem;
import com.tencent.map.navigation.guidance.param.GreenTravelSetRouteParam;
import com.tencent.pangu.mapbase.GreenTravelRoutePlan;
import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class GreenTravelGuidance {
    /** Metres from the route beyond which a fix is off course. */
    public static final double OFF_ROUTE_METRES = 50.0;
    /** Metres from the end within which the destination counts as reached. */
    public static final double ARRIVAL_METRES = 15.0;

    public interface Events {
        void onSegmentUpdate(GreenTravelUpdateInfo info);

        void onArrivalDestination();

        void onOffCourse();
    }

    private ArrayList<LatLng> points = new ArrayList<>();
    private String routeId;
    private boolean arrived;

    public boolean setRoute(GreenTravelRoutePlan plan, GreenTravelSetRouteParam param) {
        if (plan == null || plan.points.size() < 2) {
            return false;
        }
        points = new ArrayList<>(plan.points);
        routeId = param == null ? null : param.selectedRouteId;
        arrived = false;
        return true;
    }

    public void onMatchPoint(MatchLocationInfo info, Events events) {
        if (events == null || info == null || points.size() < 2 || arrived) {
            return;
        }
        PosPoint origin = info.getOriginPos();
        if (origin == null || origin.getGeoCoordinate() == null) {
            return;
        }
        double lat = origin.getGeoCoordinate().getLat();
        double lng = origin.getGeoCoordinate().getLng();
        RouteMatch m = match(points, lat, lng);
        if (m.offRoute > OFF_ROUTE_METRES) {
            events.onOffCourse();
            return;
        }

        MatchResult match = new MatchResult();
        match.setRouteId(routeId);
        match.setMatchedIndex(m.segment);
        PosPoint pos = match.getMatchPos();
        pos.setGeoCoordinate(new GeoCoordinate(m.longitude, m.latitude));
        pos.setAlt(origin.getAlt());
        pos.setCourse(origin.getCourse());
        pos.setPosAcc(origin.getPosAcc());
        pos.setSourceType(origin.getSourceType());
        pos.setSpeed(origin.getSpeed());
        pos.setTimestamp(origin.getTimestamp());

        GreenTravelEventPointItem event = new GreenTravelEventPointItem();
        event.segmentIndex = m.segment;
        event.distance = (int) Math.round(m.toNext);
        event.roadName = "";
        event.nextRoadName = "";
        GreenTravelUpdateInfoItem item = new GreenTravelUpdateInfoItem();
        item.matchResult = match;
        item.eventPoints.add(event);
        item.totalDistanceLeft = (int) Math.round(m.left);
        GreenTravelUpdateInfo update = new GreenTravelUpdateInfo();
        update.guidanceInfo.add(item);
        events.onSegmentUpdate(update);

        if (m.left <= ARRIVAL_METRES) {
            arrived = true;
            events.onArrivalDestination();
        }
    }

    /** Where a position falls on a route's points: the nearest stretch and the matched point on it. */
    public static final class RouteMatch {
        public int segment;
        public double latitude;
        public double longitude;
        /** Metres from the position to the matched point. */
        public double offRoute;
        /** Metres from the matched point to the end of its stretch. */
        public double toNext;
        /** Metres from the matched point to the end of the route. */
        public double left;
    }

    /** Matches the position to the nearest stretch of the points (at least two). */
    public static RouteMatch match(ArrayList<LatLng> points, double lat, double lng) {
        RouteMatch m = new RouteMatch();
        m.offRoute = Double.MAX_VALUE;
        double bestT = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double t = projection(a, b, lat, lng);
            double pLat = a.latitude + (b.latitude - a.latitude) * t;
            double pLng = a.longitude + (b.longitude - a.longitude) * t;
            double d = AssetBitmapLoader.distanceBetween(lat, lng, pLat, pLng);
            if (d < m.offRoute) {
                m.offRoute = d;
                m.segment = i;
                bestT = t;
            }
        }
        LatLng a = points.get(m.segment);
        LatLng b = points.get(m.segment + 1);
        m.latitude = a.latitude + (b.latitude - a.latitude) * bestT;
        m.longitude = a.longitude + (b.longitude - a.longitude) * bestT;
        m.toNext = AssetBitmapLoader.distanceBetween(m.latitude, m.longitude, b.latitude, b.longitude);
        m.left = m.toNext;
        for (int i = m.segment + 1; i < points.size() - 1; i++) {
            m.left += AssetBitmapLoader.distanceBetween(points.get(i).latitude, points.get(i).longitude,
                    points.get(i + 1).latitude, points.get(i + 1).longitude);
        }
        return m;
    }

    /** Where the point falls along a-b, as a fraction clamped to [0, 1] (planar, scaled by latitude). */
    private static double projection(LatLng a, LatLng b, double lat, double lng) {
        double k = Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double dx = (b.longitude - a.longitude) * k;
        double dy = b.latitude - a.latitude;
        double len2 = dx * dx + dy * dy;
        if (len2 == 0) {
            return 0;
        }
        double t = (((lng - a.longitude) * k) * dx + (lat - a.latitude) * dy) / len2;
        return Math.max(0, Math.min(1, t));
    }
}
