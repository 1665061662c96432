// Stand-in for a navigation SDK type missing from the tree: the outcome of a route search (routes
// or error, session ids, the request it answers, and its analytics record).
package com.tencent.map.search.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.beacon.bean.RouteSearchBeaconBean;
import com.tencent.map.navi.car.CarRouteSearchRequest;

import java.util.ArrayList;

public class RouteSearchResult {
    public int errcode;
    public String errmsg;
    public int type;
    /** Route data for the guidance engine, when the answer carries it. */
    public byte[] data;
    public ArrayList<Route> routes = new ArrayList<>();
    public String navSessionId = "";
    public String naviSessionIdV2 = "";
    public int hitEndAdsorbExtStrategy;
    public int isSearchByRouteIDWorking;
    public CarRouteSearchRequest originalRequest;
    public RouteSearchBeaconBean beaconBean;

    public RouteSearchResult() {
    }

    public RouteSearchResult(int errcode, String errmsg) {
        this.errcode = errcode;
        this.errmsg = errmsg;
    }
}
