// Stand-in for the navigation SDK's view dispatcher (missing from the tree): hands guidance
// events from a manager to its navigation views and callbacks. Map overlays (cameras, tips,
// bubbles, display state) have no renderer here, so only their latest state is kept.
package com.tencent.map.navi;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.engine.miscellaneous.TipsDistanceInfo;
import com.tencent.map.navi.car.CongestionReminder;
import com.tencent.map.navi.car.NavTtsMode;
import com.tencent.map.navi.data.GuidedLaneInfo;
import com.tencent.map.navi.data.IdleRangeInfo;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RecommendRouteInfo;
import com.tencent.map.navi.data.RouteChangedReason;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.overlay.bubble.TrafficBubbleInfo;
import com.tencent.map.picture.EnlargedImageLoader;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class NaviViewDispatcher {
    private final List<INaviView> views;
    private final List<TencentNaviCallback> callbacks;
    public int displayState;
    public NavTtsMode ttsMode;
    public String selectedRouteId;
    public ArrayList<Route> routes = new ArrayList<>();
    public Object electronicEyes;
    public TipsDistanceInfo distanceTips;
    public TrafficBubbleInfo trafficBubble;
    public CongestionReminder congestionReminder;

    public NaviViewDispatcher(List<INaviView> views, List<TencentNaviCallback> callbacks) {
        this.views = views;
        this.callbacks = callbacks;
    }

    private List<INaviView> views() {
        return new ArrayList<>(views);
    }

    private List<TencentNaviCallback> callbacks() {
        return new ArrayList<>(callbacks);
    }

    public void onStartNavi() {
        for (TencentNaviCallback c : callbacks()) c.onStartNavi();
    }

    public void onOffRoute() {
        for (TencentNaviCallback c : callbacks()) c.onOffRoute();
    }

    public void onPassedWayPoint(String routeId, int index) {
        for (TencentNaviCallback c : callbacks()) c.onPassedWayPoint(index);
    }

    public void onUpdateRoute(ArrayList<Route> routes, String selectedRouteId) {
        this.routes = routes == null ? new ArrayList<>() : new ArrayList<>(routes);
        this.selectedRouteId = selectedRouteId;
    }

    public void onUpdateCurrentRoute(RouteData routeData) {
        if (routeData == null) {
            return;
        }
        for (INaviView v : views()) v.onRouteDidChange(routeData, routeData.getTrafficItems());
    }

    public void onRouteChanged(Route route, RouteChangedReason reason) {
        if (route == null) {
            return;
        }
        RouteData data = NaviUtil.convertRoute(route);
        for (INaviView v : views()) v.onRouteDidChange(data, route.trafficItemsList, reason);
    }

    public void onUpdateTraffic(RouteTrafficStatus status) {
        for (INaviView v : views()) v.onUpdateTraffic(status);
    }

    public void onUpdateTraffic(String routeId, int fromIndex, int toIndex, ArrayList<LatLng> points,
                                ArrayList<TrafficItem> items, boolean flag) {
        for (INaviView v : views()) v.onUpdateTraffic(routeId, fromIndex, toIndex, points, items, flag);
    }

    public void addFollowedRoutes(ArrayList<Route> routes) {
        ArrayList<RouteData> data = NaviUtil.convertRoutes(routes);
        for (INaviView v : views()) v.onAddBackupRoutes(data);
    }

    public void removeRoutes(ArrayList<String> routeIds) {
        for (INaviView v : views()) v.onDeleteBackupRoutes(routeIds);
    }

    public void showEnlargedIntersection(EnlargedImageLoader.EnlargedImageResult result) {
        if (result == null) {
            return;
        }
        for (INaviView v : views()) v.onShowEnlargedIntersection(result.bitmap);
    }

    public void hideEnlargedIntersection(String routeId) {
        for (INaviView v : views()) v.onHideEnlargedIntersection();
    }

    public void showGuidedLane(String routeId, GuidedLaneInfo info) {
        for (INaviView v : views()) {
            v.onShowGuidedLane(info == null ? null : info.getBitmap());
            v.onShowGuidedLaneInfo(info);
        }
    }

    public void hideGuidedLane(String routeId) {
        for (INaviView v : views()) v.onHideGuidedLane();
    }

    public void updateNavigationData(String routeId, NavigationData data) {
        for (INaviView v : views()) v.onUpdateNavigationData(data);
    }

    public void updateParallelRoad(ParallelRoadStatus status) {
        for (TencentNaviCallback c : callbacks()) c.onUpdateParallelRoadStatus(status);
    }

    public void showRecommendRoute(RecommendRouteInfo info) {
        for (INaviView v : views()) v.onRouteRecommend(info);
    }

    public void showIdleSection(IdleRangeInfo info) {
        for (TencentNaviCallback c : callbacks()) c.onEnterIdleSection(info);
    }

    public void hideIdleSection(String routeId) {
    }

    public void showElectronicEyes(String routeId, Object eyes) {
        this.electronicEyes = eyes;
    }

    public void hideElectronicEyes(String routeId) {
        this.electronicEyes = null;
    }

    public void showDistanceTips(TipsDistanceInfo info) {
        this.distanceTips = info;
    }

    public void hideDistanceTips(String routeId) {
        this.distanceTips = null;
    }

    public void onShowTrafficBubble(TrafficBubbleInfo info) {
        this.trafficBubble = info;
    }

    public void onHideTrafficBubble(String routeId) {
        this.trafficBubble = null;
    }

    public void notifyCongestionReminder(CongestionReminder reminder) {
        this.congestionReminder = reminder;
    }

    public void setDisplayState(int state) {
        this.displayState = state;
    }

    public void updateTtsMode(NavTtsMode mode) {
        this.ttsMode = mode;
    }
}
