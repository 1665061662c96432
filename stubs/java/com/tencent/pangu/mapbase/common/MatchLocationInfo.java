// Stand-in for a navigation SDK type missing from the tree (native map base): a route-match result of the native map base, as the location module converts it.
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;

public class MatchLocationInfo {
    private String mainRouteId;
    private int matchStatus;
    private PosPoint originPos;
    private ArrayList<MatchResult> routeResult = new ArrayList<>();
    private ExtraInfo extraInfo;
    private final RoadMatchResult roadResult = new RoadMatchResult();

    public String getMainRouteId() { return mainRouteId; }
    public void setMainRouteId(String v) { mainRouteId = v; }
    public int getMatchStatus() { return matchStatus; }
    public void setMatchStatus(int v) { matchStatus = v; }
    public PosPoint getOriginPos() { return originPos; }
    public void setOriginPos(PosPoint v) { originPos = v; }
    public ArrayList<MatchResult> getRouteResult() { return routeResult; }
    public void setRouteResult(ArrayList<MatchResult> v) { routeResult = v; }
    public ExtraInfo getExtraInfo() { return extraInfo; }
    public void setExtraInfo(ExtraInfo v) { extraInfo = v; }
    public RoadMatchResult getRoadResult() { return roadResult; }
}
