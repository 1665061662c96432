// Stand-in for the native map base's walk/bicycle route plan (libmapbase is not part of this
// build): the route's points, read back from the route data the route-search stand-in writes
// (RouteSearcher.encodePoints: a count, then latitude and longitude of each point).
package com.tencent.pangu.mapbase;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GreenTravelRoutePlan {
    public final ArrayList<LatLng> points = new ArrayList<>();
    public final int routeType;

    private GreenTravelRoutePlan(int routeType) {
        this.routeType = routeType;
    }

    /** The plan of the route data; a plan without points when the data can't be read. */
    public static GreenTravelRoutePlan createWithWalkRouteRsp(byte[] data, boolean withRoute, int routeType) {
        GreenTravelRoutePlan plan = new GreenTravelRoutePlan(routeType);
        if (data == null) {
            return plan;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                double lat = in.readDouble();
                double lng = in.readDouble();
                plan.points.add(new LatLng(lat, lng));
            }
        } catch (IOException e) {
            plan.points.clear();
        }
        return plan;
    }
}
