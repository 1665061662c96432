package app.cost.city

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.cost.CityActivity

class CityConfirmClickListener(private val activity: CityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If a location was found, MainActivity.cityName is returned under "data"; otherwise
        // permission is requested again with CityRelocateAction.
        if (activity.locationFound) {
            // 已有位置信息时直接返回
            val intent = Intent()
            intent.putExtra("data", MainActivity.cityName)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            // 重新请求权限和位置
            PermissionHelper.requestLocationPermission(activity, CityRelocateAction(activity))
        }
    }
}
