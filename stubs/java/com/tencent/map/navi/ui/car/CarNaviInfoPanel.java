// Stand-in for the navigation SDK's car info panel (a view of the map renderer's navigation
// screen, not part of this build): its listener types, and the info listener the walk and ride
// views' panel keeps, and the config the car navigation screen hands in.
package com.tencent.map.navi.ui.car;

public class CarNaviInfoPanel {
    private OnNaviInfoListener onNaviInfoListener;

    public void setOnNaviInfoListener(OnNaviInfoListener listener) {
        this.onNaviInfoListener = listener;
    }

    public OnNaviInfoListener getOnNaviInfoListener() {
        return onNaviInfoListener;
    }

    private NaviInfoPanelConfig naviInfoPanelConfig;

    public void setNaviInfoPanelConfig(NaviInfoPanelConfig config) {
        this.naviInfoPanelConfig = config;
    }

    /** What the panel shows; the app hands in the default one. */
    public static class NaviInfoPanelConfig {
    }

    public interface OnNaviInfoListener {
        void onBackClick();
    }

    public interface OnRecommendInfoClickListener {
        void onCancel();

        void onConfirm(String routeId);
    }
}
