// Stand-in for a navigation SDK helper missing from the tree: distance and travel time along a
// route's points (great-circle legs; time from the traffic stretches' speeds).
package com.tencent.map.navi.route;

import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public final class RouteCalculator {
    /** Speeds in m/s per traffic status: 0 smooth, 1 slow, 2 very slow, 3 unknown, 4 jam. */
    private static final double[] SPEEDS = {13.9, 8.3, 4.2, 11.1, 2.8};
    private static final double EARTH_RADIUS = 6371000.0;

    private RouteCalculator() {
    }

    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Metres from start (or the first point when null) along the points to the point at toIndex. */
    public static int calcDistance(ArrayList<LatLng> points, LatLng start, int toIndex) {
        if (points == null || points.isEmpty()) {
            return 0;
        }
        int end = Math.min(Math.max(toIndex, 0), points.size() - 1);
        double total = start == null ? 0 : distance(start, points.get(0));
        for (int i = 0; i < end; i++) {
            total += distance(points.get(i), points.get(i + 1));
        }
        return (int) Math.round(total);
    }

    /** Seconds from fromIndex to toIndex, each leg at the speed of the traffic stretch holding it. */
    public static double calcTime(ArrayList<TrafficItem> traffic, ArrayList<LatLng> points, int fromIndex,
                                  LatLng start, int toIndex) {
        if (points == null || points.isEmpty()) {
            return 0;
        }
        int from = Math.min(Math.max(fromIndex, 0), points.size() - 1);
        int end = Math.min(Math.max(toIndex, 0), points.size() - 1);
        double seconds = 0;
        for (int i = from; i < end; i++) {
            seconds += distance(points.get(i), points.get(i + 1)) / speedAt(traffic, i);
        }
        return seconds;
    }

    private static double speedAt(ArrayList<TrafficItem> traffic, int index) {
        if (traffic != null) {
            for (TrafficItem item : traffic) {
                if (item != null && index >= item.getFromIndex() && index < item.getToIndex()) {
                    int status = item.getTraffic();
                    return status >= 0 && status < SPEEDS.length ? SPEEDS[status] : SPEEDS[3];
                }
            }
        }
        return SPEEDS[3];
    }

    /** Whole minutes, rounded up. */
    public static int toMinutes(int seconds) {
        return (seconds + 59) / 60;
    }
}
