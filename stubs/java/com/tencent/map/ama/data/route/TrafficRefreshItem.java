// Stand-in for a navigation SDK type missing from the tree: fresh traffic for one route.
package com.tencent.map.ama.data.route;

import com.tencent.map.navi.data.TrafficItem;

import java.util.ArrayList;

public class TrafficRefreshItem {
    public String routeID;
    public ArrayList<TrafficItem> trafficItems = new ArrayList<>();
}
