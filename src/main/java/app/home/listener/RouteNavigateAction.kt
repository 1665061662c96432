/*
 * Opens the navigation screen that matches the selected travel tab and passes it the route's end
 * points and chosen route index. RoutePermissionAction runs it once storage access is in place.
 */
package app.home.listener

import android.content.Intent
import com.calsalix.wxsjdh.ui.home.HomeViewModel
import com.calsalix.wxsjdh.ui.home.NaviActivity
import com.calsalix.wxsjdh.ui.home.NaviRideActivity
import com.calsalix.wxsjdh.ui.home.NaviWalkActivity
import com.calsalix.wxsjdh.ui.home.RouteActivity

class RouteNavigateAction(private val activity: RouteActivity) : () -> Unit {
    override fun invoke() {
        val tab = (activity.viewModel as HomeViewModel).tabLiveData.value
        // Tab 0 opens NaviActivity, 1 opens NaviRideActivity, and any other value, null included,
        // opens NaviWalkActivity.
        val intent = if (tab != null && tab == 0) {
            Intent(activity, NaviActivity::class.java)
        } else if (tab != null && tab == 1) {
            Intent(activity, NaviRideActivity::class.java)
        } else {
            Intent(activity, NaviWalkActivity::class.java)
        }
        // These extra keys must match the names the receiving activities read.
        intent.putExtra("startLatitude", activity.startLatitude)
        intent.putExtra("startLongitude", activity.startLongitude)
        intent.putExtra("endLatitude", activity.endLatitude)
        intent.putExtra("endLongitude", activity.endLongitude)
        intent.putExtra("routeIndex", activity.routeIndex)
        activity.startActivity(intent)
    }
}
