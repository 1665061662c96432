// Stand-in for a navigation SDK type missing from the tree (native map base): one route's match of a fix.
package com.tencent.pangu.mapbase.common;

public class MatchResult {
    private final PosPoint matchPos = new PosPoint();
    private int destinationSubtype;
    private int matchedIndex = -1;
    private int outwayDuringTime;
    private String routeId;
    private int sceneStatus;
    private int smartState;
    private String yawInfo;
    private int yawType;

    public PosPoint getMatchPos() { return matchPos; }
    public int getDestinationSubtype() { return destinationSubtype; }
    public void setDestinationSubtype(int v) { destinationSubtype = v; }
    public int getMatchedIndex() { return matchedIndex; }
    public void setMatchedIndex(int v) { matchedIndex = v; }
    public int getOutwayDuringTime() { return outwayDuringTime; }
    public void setOutwayDuringTime(int v) { outwayDuringTime = v; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String v) { routeId = v; }
    public int getSceneStatus() { return sceneStatus; }
    public void setSceneStatus(int v) { sceneStatus = v; }
    public int getSmartState() { return smartState; }
    public void setSmartState(int v) { smartState = v; }
    public String getYawInfo() { return yawInfo; }
    public void setYawInfo(String v) { yawInfo = v; }
    public int getYawType() { return yawType; }
    public void setYawType(int v) { yawType = v; }
}
