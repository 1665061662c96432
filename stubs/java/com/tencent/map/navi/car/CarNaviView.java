// Stand-in for the navigation SDK's car navigation map view (the map renderer is not part of this
// build): a plain FrameLayout that is an INaviView, keeps the listeners and waypoints it is given
// and has the map view's lifecycle calls. Its info panel, at its foot once shown, gives the latest
// navigation data as text.
package com.tencent.map.navi.car;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.data.GuidedLaneInfo;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RecommendRouteInfo;
import com.tencent.map.navi.data.RouteChangedReason;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.protocol.NavTtsModeChangeListener;
import com.tencent.map.navi.protocol.OnNaviPanelClickListener;
import com.tencent.map.navi.protocol.OnRerouteClickListener;
import com.tencent.map.navi.protocol.OnRoadTypeChangeListener;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Unlike the SDK's car navigation view, which draws the route, traffic, lanes and enlarged
 * intersections on a map, this one is a FrameLayout whose INaviView callbacks have empty bodies
 * except onUpdateNavigationData, which keeps the data and passes it to the info panel; the
 * listeners it is given are stored but never called here.
 */
public class CarNaviView extends FrameLayout implements INaviView {
    private OnRoadTypeChangeListener roadTypeChangeListener;
    private OnRerouteClickListener rerouteClickListener;
    private OnNaviPanelClickListener naviPanelClickListener;
    private NavTtsModeChangeListener navTtsModeChangeListener;
    private CarNaviInfoPanel.OnRecommendInfoClickListener recommendInfoClickListener;
    private ArrayList<NaviPoi> wayPoints = new ArrayList<>();
    private boolean nightStatus;
    private NavigationData navigationData;

    private CarNaviInfoPanel infoPanel;

    /** Shows the bottom info panel and hands it back for its listener and config. */
    public CarNaviInfoPanel showNaviInfoPanel() {
        infoPanel.setVisibility(VISIBLE);
        return infoPanel;
    }

    public CarNaviView(Context context) {
        super(context);
        init();
    }

    public CarNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        infoPanel = CarNaviInfoPanel.addTo(this);
        infoPanel.setVisibility(GONE);
    }

    /**
     * These lifecycle calls have empty bodies, unlike the SDK view, whose lifecycle calls the
     * activity forwards to drive its map.
     */
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public boolean isNightStatus() { return nightStatus; }

    public void setOnRoadTypeChangeListener(OnRoadTypeChangeListener l) { this.roadTypeChangeListener = l; }

    public void setRerouteClickListener(OnRerouteClickListener l) { this.rerouteClickListener = l; }

    public void setOnNaviPanelClickListener(OnNaviPanelClickListener l) { this.naviPanelClickListener = l; }

    public void setNavTtsModeChangeListener(NavTtsModeChangeListener l) { this.navTtsModeChangeListener = l; }

    public void setOnRecommendInfoClickListener(CarNaviInfoPanel.OnRecommendInfoClickListener l) {
        this.recommendInfoClickListener = l;
    }

    public void updateWayPoints(ArrayList<NaviPoi> wayPoints) {
        this.wayPoints = wayPoints == null ? new ArrayList<>() : new ArrayList<>(wayPoints);
    }

    public ArrayList<NaviPoi> getWayPoints() { return wayPoints; }

    public NavigationData getNavigationData() { return navigationData; }

    @Override
    public void onUpdateNavigationData(NavigationData data) {
        this.navigationData = data;
        infoPanel.showNavigationData(data);
    }

    @Override
    public void onShowEnlargedIntersection(Bitmap bitmap) { }

    @Override
    public void onHideEnlargedIntersection() { }

    @Override
    public void onShowGuidedLane(Bitmap bitmap) { }

    @Override
    public void onHideGuidedLane() { }

    @Override
    public void onShowGuidedLaneInfo(GuidedLaneInfo info) { }

    @Override
    public void onSmartLocStart() { }

    @Override
    public void onSmartLocEnd() { }

    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems) { }

    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems, RouteChangedReason reason) { }

    @Override
    public void onUpdateTraffic(RouteTrafficStatus status) { }

    @Override
    public void onUpdateTraffic(String routeId, int fromIndex, int toIndex, ArrayList<LatLng> points,
                                ArrayList<TrafficItem> trafficItems, boolean flag) { }

    @Override
    public void onAddBackupRoutes(ArrayList<RouteData> routes) { }

    @Override
    public void onDeleteBackupRoutes(ArrayList<String> routeIds) { }

    @Override
    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> statuses) { }

    @Override
    public void onRouteRecommend(RecommendRouteInfo info) { }

    @Override
    public void onGpsWeakNotify() { }

    @Override
    public void onGpsStrongNotify() { }

    @Override
    public void onGpsRssiChanged(int rssi) { }
}
