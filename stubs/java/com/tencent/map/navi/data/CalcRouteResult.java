// Stand-in for a navigation SDK type missing from the tree: the outcome of a route calculation as
// handed to CalcRouteCallback and TencentNaviCallback.
package com.tencent.map.navi.data;

import java.util.ArrayList;

public class CalcRouteResult {
    private int calcRouteType;
    private int errorCode;
    private String errorMsg;
    private boolean searchByRouteIDWorking;
    private boolean hitEndAdsorbExtStrategy;
    private String naviSessionV2;
    private String requestId;
    private ArrayList<RouteData> routes;

    public int getCalcRouteType() { return calcRouteType; }

    public void setCalcRouteType(int calcRouteType) { this.calcRouteType = calcRouteType; }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public String getErrorMsg() { return errorMsg; }

    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

    public boolean isSearchByRouteIDWorking() { return searchByRouteIDWorking; }

    public void setSearchByRouteIDWorking(boolean working) { this.searchByRouteIDWorking = working; }

    public boolean isHitEndAdsorbExtStrategy() { return hitEndAdsorbExtStrategy; }

    public void setHitEndAdsorbExtStrategy(boolean hit) { this.hitEndAdsorbExtStrategy = hit; }

    public String getNaviSessionV2() { return naviSessionV2; }

    public void setNaviSessionV2(String naviSessionV2) { this.naviSessionV2 = naviSessionV2; }

    public String getRequestId() { return requestId; }

    public void setRequestId(String requestId) { this.requestId = requestId; }

    public ArrayList<RouteData> getRoutes() { return routes; }

    public void setRoutes(ArrayList<RouteData> routes) { this.routes = routes; }
}
