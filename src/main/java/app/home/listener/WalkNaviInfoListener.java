/*
 * Handles the back button on the walk navigation info panel. When the activity holds a navigation
 * manager, it stops guidance, clears the drawn route, disables and hides the panel, and detaches
 * the view from navigation events.
 */
package app.home.listener;

import com.calsalix.wxsjdh.ui.home.NaviWalkActivity;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.navi.walk.TencentWalkNaviManager;

public final class WalkNaviInfoListener implements CarNaviInfoPanel.OnNaviInfoListener {
    public final NaviWalkActivity activity;

    public WalkNaviInfoListener(NaviWalkActivity naviWalkActivity) {
        this.activity = naviWalkActivity;
    }

    @Override // com.tencent.map.navi.ui.car.CarNaviInfoPanel.OnNaviInfoListener
    public final void onBackClick() {
        NaviWalkActivity naviWalkActivity = this.activity;
        TencentWalkNaviManager tencentWalkNaviManager = naviWalkActivity.naviManager;
        if (tencentWalkNaviManager != null) {
            tencentWalkNaviManager.stopNavi();
            naviWalkActivity.naviView.clearAllRouteUI();
            naviWalkActivity.naviView.setNaviPanelEnabled(false);
            naviWalkActivity.naviView.hideNaviInfoPanel();
            naviWalkActivity.naviManager.removeTencentNaviListener(naviWalkActivity.naviView);
        }
        // Runs whether or not a manager exists, so back always closes the screen.
        naviWalkActivity.finish();
    }
}
