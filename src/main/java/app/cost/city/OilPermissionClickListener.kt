package app.cost.city

import android.view.View
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.cost.OilActivity
import com.yanzhenjie.permission.AndPermission

class OilPermissionClickListener(private val activity: OilActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With permission already held, location is requested at once; otherwise the request is
        // made with OilActivityReloadAction.
        if (AndPermission.hasPermissions(activity, activity.permissions)) {
            // 已有权限,直接请求位置
            activity.requestLocation()
        } else {
            // 动态申请权限
            PermissionHelper.requestLocationPermission(activity, OilActivityReloadAction(activity))
        }
    }
}
