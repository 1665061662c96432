// Stand-in for a navigation SDK helper missing from the tree: turns a route's traffic data into
// the colour/index lists a polyline is drawn with (one colour code per start index).
package com.tencent.map.traffic;

import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public final class TencentBitmapDescriptor {
    private TencentBitmapDescriptor() {
    }

    public static void fillTrafficItemColors(ArrayList<LatLng> points, ArrayList<TrafficItem> items,
                                             ArrayList<Integer> colors, ArrayList<Integer> indexes) {
        if (points == null || items == null) {
            return;
        }
        for (TrafficItem item : items) {
            if (item != null && item.getFromIndex() < points.size()) {
                colors.add(item.getTraffic());
                indexes.add(item.getFromIndex());
            }
        }
    }

    /** The index list is flat: status, from index, to index for each stretch. */
    public static void fillTrafficIndexColors(ArrayList<LatLng> points, ArrayList<Integer> trafficIndexList,
                                              ArrayList<Integer> colors, ArrayList<Integer> indexes) {
        if (points == null || trafficIndexList == null) {
            return;
        }
        for (int i = 0; i + 2 < trafficIndexList.size(); i += 3) {
            int from = trafficIndexList.get(i + 1);
            if (from < points.size()) {
                colors.add(trafficIndexList.get(i));
                indexes.add(from);
            }
        }
    }
}
