/*
 * Applies a place picked in SearchPlaceActivity to RouteActivity's start or end point, then
 * searches the route again. Only results with code 888 are read, which is the code
 * SearchPlaceResultCallback sets, and the extras use the same keys that callback writes. A
 * locationType of 0 fills the start (tvStart plus startLatitude, startLongitude and startAddress).
 * Any other value, including a missing one that defaults to 1, fills the end, which is shown in
 * tvTitle.
 */
package app.home.listener

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsalix.wxsjdh.ui.home.RouteActivity
import util.ToastUtil

/**
 * RouteActivity中SearchPlaceActivity的ActivityResultLauncher的回调类
 */
class RouteActivityResultCallback(
    private val routeActivity: RouteActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        // 判断是否是返回字段
        if (result?.resultCode == 888) {
            // 获取返回的数据
            val locationType = result.data?.getIntExtra("locationType", 1) ?: 1
            val locationName = result.data?.getStringExtra("locationName") ?: ""
            val locationLatitude = result.data?.getDoubleExtra("locationLatitude", 0.0) ?: 0.0
            val locationLongitude = result.data?.getDoubleExtra("locationLongitude", 0.0) ?: 0.0
            val locationAddress = result.data?.getStringExtra("locationAddress") ?: ""
            // A missing coordinate extra falls back to 0.0, so such a result fails this check and
            // shows the error toast instead of searching. Only values above zero on both axes
            // pass.
            if (locationLatitude > 0 && locationLongitude > 0) {
                if (locationType == 0) {
                    // 设置起点
                    routeActivity.binding.tvStart.text = locationName
                    // 设置起点的经、纬度和地址
                    routeActivity.startLatitude = locationLatitude
                    routeActivity.startLongitude = locationLongitude
                    routeActivity.startAddress = locationAddress
                } else {
                    // 设置终点
                    routeActivity.binding.tvTitle.text = locationName
                    // 设置终点的经、纬度和地址
                    routeActivity.endLatitude = locationLatitude
                    routeActivity.endLongitude = locationLongitude
                    routeActivity.endAddress = locationAddress
                }
                // 搜索路线
                routeActivity.searchRoute()
            } else {
                ToastUtil.showToast(
                    routeActivity,
                    "数据异常，请稍后再试"
                )
            }
        }
    }
}
