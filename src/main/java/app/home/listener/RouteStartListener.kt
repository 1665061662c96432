/*
 * Starts routing on click when all four coordinates are above 0.0, first asking for location
 * permission with RoutePermissionAction as the next step; otherwise a toast asks for the places.
 */
package app.home.listener

import android.view.View
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.home.RouteActivity
import util.ToastUtil

class RouteStartListener(private val activity: RouteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.startLatitude > 0.0 && activity.startLongitude > 0.0 && activity.endLatitude > 0.0 && activity.endLongitude > 0.0) {
            PermissionHelper.requestLocationPermission(activity, RoutePermissionAction(activity))
        } else {
            ToastUtil.showToast(activity, "请先输入导航地点")
        }
    }
}
