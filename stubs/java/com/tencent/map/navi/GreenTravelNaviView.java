// Stand-in for the navigation SDK's walking and riding navigation views (the map renderer is not
// part of this build): the plain FrameLayout both are. It keeps the guidance state it is told
// (navigating, the last navigation data, arrival) and the info panel's listener.
package com.tencent.map.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;

import java.util.ArrayList;

public class GreenTravelNaviView extends FrameLayout {
    private final CarNaviInfoPanel infoPanel = new CarNaviInfoPanel();
    private boolean naviPanelEnabled;
    private boolean infoPanelShown;
    private boolean navigating;
    private boolean arrived;
    private NavigationData navigationData;

    public GreenTravelNaviView(Context context) {
        super(context);
    }

    public GreenTravelNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNaviPanelEnabled(boolean enabled) {
        this.naviPanelEnabled = enabled;
    }

    public boolean isNaviPanelEnabled() {
        return naviPanelEnabled;
    }

    public CarNaviInfoPanel showNaviInfoPanel() {
        infoPanelShown = true;
        return infoPanel;
    }

    public void hideNaviInfoPanel() {
        infoPanelShown = false;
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
    }

    public void onStopNavi() {
        navigating = false;
    }

    public void onOffRoute() {
    }

    public void onArrivedDestination() {
        arrived = true;
    }

    public void onUpdateNavigationData(NavigationData data) {
        this.navigationData = data;
    }

    public void onRecalculateRouteSuccess(ArrayList<RouteData> routes) {
    }
}
