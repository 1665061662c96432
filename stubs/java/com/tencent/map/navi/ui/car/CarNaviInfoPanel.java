// Stand-in for the navigation SDK's car info panel (a view of the map renderer's navigation
// screen, not part of this build): only its recommend-route listener type.
package com.tencent.map.navi.ui.car;

public class CarNaviInfoPanel {
    public interface OnNaviInfoListener {
        void onBackClick();
    }

    public interface OnRecommendInfoClickListener {
        void onCancel();

        void onConfirm(String routeId);
    }
}
