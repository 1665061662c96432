// Stand-in for the route-match SDK's match result interface (implemented by the in-tree
// MatchLocationInfo and RouteMatchData).
package com.tencent.map.geolocation.routematch.bean.callback;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;

import java.util.List;

public interface MatchLocation {
    PosPoint getOriginPos();

    int getPosType();

    int getPosSubType();

    RoadMatchResult getRoadMatchResult();

    List<MatchResult> getRouteResult();

    String getMainRouteId();

    TencentGeoLocation getLastTencentGeoLocation();

    int getMatchStatus();

    ExtraInfo getExtraInfo();

    LaneMatchResult getLaneMatchResult();
}
