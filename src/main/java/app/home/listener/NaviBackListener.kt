/*
 * Handles the navigation panel's back action by stopping navigation when a manager exists, then
 * finishing the screen either way.
 */
package app.home.listener

import com.calsalix.wxsjdh.ui.home.NaviActivity
import com.tencent.map.navi.ui.car.CarNaviInfoPanel

class NaviBackListener(private val activity: NaviActivity) : CarNaviInfoPanel.OnNaviInfoListener {
    override fun onBackClick() {
        activity.naviManager?.stopNavi()
        activity.finish()
    }
}
