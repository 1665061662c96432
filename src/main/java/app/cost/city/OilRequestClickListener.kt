package app.cost.city

import android.view.View
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.cost.OilActivity

/**
 * Requests location permission, passing OilActivityRefreshAction as the follow-up action.
 */
class OilRequestClickListener(private val activity: OilActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PermissionHelper.requestLocationPermission(activity, OilActivityRefreshAction(activity))
    }
}
