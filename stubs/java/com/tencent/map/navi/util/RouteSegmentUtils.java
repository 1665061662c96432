// Stand-in for a navigation SDK helper missing from the tree: whether a route has a render
// segment that carries a flag (RouteSorter penalises such routes).
package com.tencent.map.navi.util;

import com.tencent.map.ama.data.route.car.RenderSegment;

import java.util.ArrayList;

public final class RouteSegmentUtils {
    private RouteSegmentUtils() {
    }

    public static boolean hasFlaggedSegment(ArrayList<RenderSegment> segments) {
        if (segments == null) {
            return false;
        }
        for (RenderSegment segment : segments) {
            if (segment != null && segment.flag != 0) {
                return true;
            }
        }
        return false;
    }
}
