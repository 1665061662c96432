// Stand-in for the navigation SDK's walking and riding navigation views (the map renderer is not
// part of this build): the plain FrameLayout both are. It keeps the guidance state it is told
// (navigating, the last navigation data, arrival) and shows it as text on its info panel, which
// is at its foot while shown and enabled, with the back button that calls the panel's listener.
package com.tencent.map.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;

import java.util.ArrayList;

public class GreenTravelNaviView extends FrameLayout {
    private CarNaviInfoPanel infoPanel;
    private boolean naviPanelEnabled;
    private boolean infoPanelShown;
    private boolean navigating;
    private boolean arrived;
    private NavigationData navigationData;

    public GreenTravelNaviView(Context context) {
        super(context);
        init();
    }

    public GreenTravelNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        infoPanel = CarNaviInfoPanel.addTo(this);
        showPanel();
    }

    private void showPanel() {
        infoPanel.setVisibility(naviPanelEnabled && infoPanelShown ? VISIBLE : GONE);
    }

    public void setNaviPanelEnabled(boolean enabled) {
        this.naviPanelEnabled = enabled;
        showPanel();
    }

    public boolean isNaviPanelEnabled() {
        return naviPanelEnabled;
    }

    public CarNaviInfoPanel showNaviInfoPanel() {
        infoPanelShown = true;
        showPanel();
        return infoPanel;
    }

    public void hideNaviInfoPanel() {
        infoPanelShown = false;
        showPanel();
    }

    public void clearAllRouteUI() {
        navigationData = null;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public NavigationData getNavigationData() {
        return navigationData;
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onStartNavi() {
        navigating = true;
        arrived = false;
        infoPanel.showText("导航中");
    }

    public void onStopNavi() {
        navigating = false;
        infoPanel.showText("导航已结束");
    }

    public void onOffRoute() {
    }

    public void onArrivedDestination() {
        arrived = true;
        infoPanel.showText("已到达目的地");
    }

    public void onUpdateNavigationData(NavigationData data) {
        this.navigationData = data;
        infoPanel.showNavigationData(data);
    }

    public void onRecalculateRouteSuccess(ArrayList<RouteData> routes) {
    }
}
