/*
 * Builds compact, semicolon-delimited text summaries of points of interest, routes, route search
 * options and fused location fixes. Each method returns a StringBuilder so callers can keep
 * appending. describePoiRoute chains two of the other methods. Null arguments and null elements
 * become markers or are skipped rather than dereferenced.
 */
package com.tencent.map.bitmap;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.data.NaviPoi;

import java.util.ArrayList;
import java.util.List;

public class NaviDebugStrings {
    public static StringBuilder describePoiRoute(NaviPoi start, NaviPoi end,
                                                 ArrayList<NaviPoi> waypoints) {
        // Start and end go through the array form, so a missing endpoint still prints nul; in its
        // slot, and waypoints follow. Example: start 39.9,116.3 with id A, end null and no
        // waypoints gives 39.9,116.3,A;nul;.
        StringBuilder debugStr = describePoiArray(start, end);
        debugStr.append(describePois(waypoints).toString());
        return debugStr;

    }

    /**
     * Each non-null point becomes latitude,longitude,poiId;. A null list gives an empty builder,
     * and null elements are dropped without a marker.
     */
    public static StringBuilder describePois(List<NaviPoi> points) {
        StringBuilder poiStr = new StringBuilder();
        if (points != null) {
            for (NaviPoi p : points) {
                if (p == null) {
                    continue;
                }
                poiStr.append(p.getLatitude()).append(",").append(p.getLongitude()).append(",").append(p.getPoiId()).append(";");
            }
        }
        return poiStr;
    }

    /**
     * Unlike describePois, a null element writes nul; in its place, and a null array writes a
     * single nul;.
     */
    public static StringBuilder describePoiArray(NaviPoi... pArray) {
        StringBuilder poiStr = new StringBuilder();
        if (pArray != null) {
            for (NaviPoi p : pArray) {
                if (p == null) {
                    poiStr.append("nul;");
                    continue;
                }
                poiStr.append(p.getLatitude()).append(",").append(p.getLongitude()).append(",").append(p.getPoiId()).append(";");
            }
        } else {
            poiStr.append("nul;");
        }
        return poiStr;

    }

    public static StringBuilder describeRoutes(ArrayList<Route> routes) {
        // Output looks like routesIDs:id-R1;id-R2;, with null routes skipped, or routesIDs:null
        // for a null list.
        StringBuilder r = new StringBuilder("routesIDs:");
        if (routes == null) {
            r.append("null");
            return r;
        }
        for (Route ro : routes) {
            if (ro == null) {
                continue;
            }
            r.append("id-")
                    .append(ro.getRouteId()).append(";");
        }
        return r;
    }

    public static StringBuilder describeSearchOptions(CarRouteSearchOptions options) {
        if (options == null) {
            return new StringBuilder("null!");
        }
        StringBuilder info = new StringBuilder();
        // The three flags print as 1 or 0 in the order avoid congestion, avoid highway, avoid
        // toll, and end with a period, e.g. 1,0,1..
        info.append(boolToInt(options.isAvoidCongestionEnabled())).append(",")
                .append(boolToInt(options.isAvoidHighwayEnabled())).append(",")
                .append(boolToInt(options.isAvoidTollEnabled())).append(".");
        return info;

    }

    public static StringBuilder describeLocation(TencentGeoLocation tGeoLocation) {
        StringBuilder s = new StringBuilder("geo:");
        if (tGeoLocation == null) {
            s.append("nul!");
            return s;
        }
        TencentLocation tLocation = tGeoLocation.getLocation();
        // Without a location fix, only the wrapper's status and reason are printed, followed by
        // Loc nul!.
        if (tLocation == null) {
            s.append(tGeoLocation.getStatus()).append(",").append(tGeoLocation.getReason())
                    .append(",").append("Loc nul!");
            return s;
        }
        // Twelve comma-separated fields end in a semicolon. A missing motion object prints 0.0 and
        // 0 for its last two fields, so the field count stays the same.
        s.append(tLocation.getTime()).append(",").append(tLocation.getLatitude()).append(",")
                .append(tLocation.getLongitude()).append(",").append(tLocation.getAccuracy())
                .append(",").append(tLocation.getSpeed()).append(",")
                .append(tLocation.getBearing()).append(",")
                .append(tLocation.getProvider()).append(",")
                .append(tLocation.getFusionProvider()).append(",")
                .append(tLocation.getGPSRssi()).append(",").append(tLocation.getDirection())
                .append(",")
                .append(tLocation.getMotion() != null ? tLocation.getMotion().getSubConfidence()
                        : 0.0).append(",")
                .append(tLocation.getMotion() != null ? tLocation.getMotion().getSubType() : 0)
                .append(";");
        return s;
    }

    private static int boolToInt(boolean p) {
        return p == true ? 1 : 0;
    }
}
