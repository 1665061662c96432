// Stand-in for the navigation SDK's route-overlap calculator (missing from the tree): for each route,
// the points where it leaves the selected one (none are computed without the renderer's overlap
// engine, so every route reports empty results).
package com.tencent.map.navi.overlay.overlap.calc;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.overlay.overlap.model.OverlapPoint;
import com.tencent.map.navi.overlay.overlap.model.OverlapSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class RouteSelector {
    public interface OverlapListener {
        void onOverlapResult(Map<String, LinkedList<OverlapPoint>> points, Map<String, ArrayList<OverlapSegment>> segments);
    }

    public void calculate(ArrayList<Route> routes, String selectedRouteId, OverlapListener listener) {
        Map<String, LinkedList<OverlapPoint>> points = new HashMap<>();
        Map<String, ArrayList<OverlapSegment>> segments = new HashMap<>();
        if (routes != null) {
            for (Route route : routes) {
                points.put(route.getRouteId(), new LinkedList<>());
                segments.put(route.getRouteId(), new ArrayList<>());
            }
        }
        if (listener != null) {
            listener.onOverlapResult(points, segments);
        }
    }
}
