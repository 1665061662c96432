/*
 * Opens SearchPlaceActivity through RouteActivity's result launcher to choose the end point. The
 * picked place comes back to RouteActivityResultCallback, which treats any locationType other than
 * 0 as the end.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.home.RouteActivity
import com.calsalix.wxsjdh.ui.home.SearchPlaceActivity

/**
 * 终点点击，弹出SearchPlaceActivity以设置终点
 */
class RouteEndPointClickListener(private val routeActivity: RouteActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(routeActivity, SearchPlaceActivity::class.java)
        // 传递locationType
        intent.putExtra("locationType", 1)
        // 通过ActivityResultLauncher启动，结果用于设置终点
        routeActivity.activityResultLauncher.launch(intent)
    }
}
