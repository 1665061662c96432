// Stand-in for the navigation SDK's guidance callback that the app implements (missing from the
// tree): the members the app overrides and the managers call.
package com.tencent.map.navi;

import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.TollStationInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public interface TencentNaviCallback {
    void onStartNavi();

    void onStopNavi();

    void onOffRoute();

    void onArrivedDestination();

    void onPassedWayPoint(int index);

    void onUpdateRoadType(int roadType);

    void onUpdateParallelRoadStatus(com.tencent.map.navi.data.ParallelRoadStatus status);

    void onUpdateAttachedLocation(com.tencent.map.navi.data.AttachedLocation location);

    void onEnterIdleSection(com.tencent.map.navi.data.IdleRangeInfo idleRangeInfo);

    void onFollowRouteClick(String routeId, ArrayList<LatLng> points);

    void onRecalculateSuccess(CalcRouteResult result);

    void onRecalculateFailure(CalcRouteResult result);

    void onRecalculateRouteSuccess(int routeType, ArrayList<RouteData> routes);

    void onRecalculateRouteStarted(int routeType);

    void onRecalculateRouteCanceled();

    void onRecalculateRouteFailure(int routeType, int errorCode, String message);

    void onRecalculateRouteSuccessInFence(int routeType);

    void onTollStationInfoUpdate(TollStationInfo tollStationInfo);

    int onVoiceBroadcast(NaviTts naviTts);
}
