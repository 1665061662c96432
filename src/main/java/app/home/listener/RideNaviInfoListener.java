/*
 * Handles the back button on the ride navigation info panel. When the activity holds a navigation
 * manager, it stops guidance, clears the drawn route, disables and hides the panel, and detaches
 * the view from navigation events.
 */
package app.home.listener;

import com.calsalix.wxsjdh.ui.home.NaviRideActivity;
import com.tencent.map.navi.ride.TencentRideNaviManager;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;

public final class RideNaviInfoListener implements CarNaviInfoPanel.OnNaviInfoListener {
    public final NaviRideActivity activity;

    public RideNaviInfoListener(NaviRideActivity naviRideActivity) {
        this.activity = naviRideActivity;
    }

    @Override // com.tencent.map.navi.ui.car.CarNaviInfoPanel.OnNaviInfoListener
    public final void onBackClick() {
        NaviRideActivity naviRideActivity = this.activity;
        TencentRideNaviManager tencentRideNaviManager = naviRideActivity.naviManager;
        if (tencentRideNaviManager != null) {
            tencentRideNaviManager.stopNavi();
            naviRideActivity.naviView.clearAllRouteUI();
            naviRideActivity.naviView.setNaviPanelEnabled(false);
            naviRideActivity.naviView.hideNaviInfoPanel();
            naviRideActivity.naviManager.removeTencentNaviListener(naviRideActivity.naviView);
        }
        // Runs whether or not a manager exists, so back always closes the screen.
        naviRideActivity.finish();
    }
}
