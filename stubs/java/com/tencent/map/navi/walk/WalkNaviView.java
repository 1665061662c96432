// Stand-in for the navigation SDK's walking navigation view (the map renderer is not part of this
// build): a plain FrameLayout that is the manager's listener. It keeps the guidance state it is
// told (navigating, the last navigation data, arrival) and the info panel's listener.
package com.tencent.map.navi.walk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;

import java.util.ArrayList;

public class WalkNaviView extends FrameLayout implements TencentWalkNaviListener {
    private final CarNaviInfoPanel infoPanel = new CarNaviInfoPanel();
    private boolean naviPanelEnabled;
    private boolean infoPanelShown;
    private boolean navigating;
    private boolean arrived;
    private NavigationData navigationData;

    public WalkNaviView(Context context) {
        super(context);
    }

    public WalkNaviView(Context context, AttributeSet attrs) {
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

    @Override
    public void onStartNavi() {
        navigating = true;
        arrived = false;
    }

    @Override
    public void onStopNavi() {
        navigating = false;
    }

    @Override
    public void onOffRoute() {
    }

    @Override
    public void onArrivedDestination() {
        arrived = true;
    }

    @Override
    public void onUpdateNavigationData(NavigationData data) {
        this.navigationData = data;
    }

    @Override
    public void onRecalculateRouteSuccess(ArrayList<RouteData> routes) {
    }
}
