// Stand-in for the native guidance engine's listener interface (missing from the tree): the
// events the car guidance engine reports to the car manager.
package com.tencent.map.engine;


import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteTrafficEvent;
import com.tencent.map.engine.miscellaneous.AttachMatchResult;
import com.tencent.map.engine.miscellaneous.ElectronicEyeGroup;
import com.tencent.map.engine.miscellaneous.GuidanceInfo;
import com.tencent.map.engine.miscellaneous.NavAttachedPoint;
import com.tencent.map.engine.miscellaneous.SimulateLocation;
import com.tencent.map.engine.miscellaneous.TipsDistanceInfo;
import com.tencent.map.navi.data.IdleRangeInfo;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RecommendRouteInfo;
import com.tencent.map.navi.overlay.bubble.TrafficBubbleInfo;
import com.tencent.map.navigation.guidance.data.LaneInfo;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;

import java.util.ArrayList;

public interface GuidanceListener {
    int getNaviMode();

    boolean isNavigating();

    ArrayList<Route> getRoutes();

    Route getRouteById(String routeId);

    void onUpdateNavigationData(NavigationData data);

    void onUpdateGuidanceInfo(GuidanceInfo info);

    void onUpdateAttachedPoint(NavAttachedPoint point, AttachMatchResult result);

    void onMatchLocation(MatchLocationInfo info);

    void onSimulateLocation(SimulateLocation location);

    void onOffRoute();

    void onPassedWayPoint(int index);

    void onGpsWeakNotify();

    void onShowEnlargedIntersection(int type, int pointIndex, int distance);

    void onHideEnlargedIntersection();

    void onShowGuidedLane(LaneInfo laneInfo);

    void onHideGuidedLane();

    void onShowElectronicEyes(ArrayList<ElectronicEyeGroup> groups);

    void onHideElectronicEyes();

    void onPassedElectronicEye(float distance);

    void onShowTrafficBubble(TrafficBubbleInfo info);

    void onHideTrafficBubble();

    void onShowTrafficEvent(RouteTrafficEvent event);

    void onShowTollStationFee(String info);

    void onUpdateDistanceOfTipsType(TipsDistanceInfo info);

    void onUpdateParallelRoad(ParallelRoadStatus status);

    void onEnterIdleSection(IdleRangeInfo info);

    void onRecommendRouteShow(RecommendRouteInfo info);

    void onSilentChangeMainRoute(RecommendRouteInfo info);

    void onSelectedRouteChanged(ArrayList<String> routeIds, String selectedRouteId);

    void onDidAddBackupRoutes(ArrayList<Route> routes);

    void onDidDeleteBackupRoutes(ArrayList<String> routeIds);

    void onFollowRouteClick(Route route);

    void onDisplayStateChanged();

    void onDisplayStateDefault();

    void onRefluxData(byte[] data);
}
