/*
 * Opens SearchPlaceActivity through RouteActivity's result launcher to choose the start point.
 * Only locationType 0 makes RouteActivityResultCallback fill tvStart and the start coordinates.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.home.RouteActivity
import com.calsalix.wxsjdh.ui.home.SearchPlaceActivity

/**
 * 起点点击，弹出SearchPlaceActivity以设置起点
 */
class RouteStartPointClickListener(private val routeActivity: RouteActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(routeActivity, SearchPlaceActivity::class.java)
        // 传递locationType
        intent.putExtra("locationType", 0)
        // 通过ActivityResultLauncher启动，结果用于设置起点
        routeActivity.activityResultLauncher.launch(intent)
    }
}
