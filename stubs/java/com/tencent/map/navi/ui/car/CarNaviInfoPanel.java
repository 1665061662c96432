// Stand-in for the navigation SDK's car info panel (a view of the map renderer's navigation
// screen, not part of this build): its listener types, and the info listener the walk and ride
// views' panel keeps.
package com.tencent.map.navi.ui.car;

public class CarNaviInfoPanel {
    private OnNaviInfoListener onNaviInfoListener;

    public void setOnNaviInfoListener(OnNaviInfoListener listener) {
        this.onNaviInfoListener = listener;
    }

    public OnNaviInfoListener getOnNaviInfoListener() {
        return onNaviInfoListener;
    }

    public interface OnNaviInfoListener {
        void onBackClick();
    }

    public interface OnRecommendInfoClickListener {
        void onCancel();

        void onConfirm(String routeId);
    }
}
