// Stand-in for the navigation SDK's route-search analytics record that RouteSearchResultBuilder
// fills and BeaconHelper records.
package com.tencent.map.navi.beacon.bean;

public class RouteSearchBeaconBean {
    private int statusCode;
    private int costTime;
    private int totalTime;
    private int timeOut;
    private int errorCode;
    private int naviScene;
    private int searchSource;
    private int searchMode;
    private String description;
    private String extraInfo;
    private int sessionTime;
    private String sessionId;
    private String sessionIdV2;
    private int routeFound;
    private int distance;

    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    public void setCostTime(int costTime) { this.costTime = costTime; }

    public void setTotalTime(int totalTime) { this.totalTime = totalTime; }

    public int getTimeOut() { return timeOut; }

    public void setTimeOut(int timeOut) { this.timeOut = timeOut; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public void setNaviScene(int naviScene) { this.naviScene = naviScene; }

    public void setSearchSource(int searchSource) { this.searchSource = searchSource; }

    public void setSearchMode(int searchMode) { this.searchMode = searchMode; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }

    public void setSessionInfo(int sessionTime) { this.sessionTime = sessionTime; }

    public void setSessionInfo(String sessionId) { this.sessionId = sessionId; }

    public void setSessionIdV2(String sessionIdV2) { this.sessionIdV2 = sessionIdV2; }

    public void setRouteFound(int routeFound) { this.routeFound = routeFound; }

    public void setDistance(int distance) { this.distance = distance; }

    @Override
    public String toString() {
        return "status=" + statusCode + " error=" + errorCode + " found=" + routeFound + " distance=" + distance
                + " cost=" + costTime + " total=" + totalTime + " timeout=" + timeOut + " scene=" + naviScene
                + " source=" + searchSource + " mode=" + searchMode + " session=" + sessionId + "/" + sessionIdV2
                + " sessionTime=" + sessionTime + " desc=" + description + " extra=" + extraInfo;
    }
}
