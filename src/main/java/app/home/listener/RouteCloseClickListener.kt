/*
 * Clicking the bound view finishes RouteActivity, closing the route screen.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.RouteActivity

/**
 * 点击关闭当前页面
 */
class RouteCloseClickListener(private val routeActivity: RouteActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        routeActivity.finish()
    }
}
