// Stand-in for a navigation SDK type missing from the tree: the answer of a traffic refresh
// (fresh traffic per route, and backup routes as a search result).
package com.tencent.map.ama.data.route;

import com.tencent.map.search.car.RouteSearchResult;

import java.util.ArrayList;

public class TrafficBatchRsp {
    public ArrayList<TrafficRefreshItem> trafficRefreshItems = new ArrayList<>();
    public RouteSearchResult searchResult;
}
