/*
 * Observer that calls RouteActivity.searchRoute only when the observed value is true; false and
 * null are ignored.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.calsalix.wxsjdh.ui.home.RouteActivity

/**
 * RouteActivity中Boolean数据的Observer回调类，为true时搜索路线
 */
class RouteResultObserver(
    private val routeActivity: RouteActivity
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            routeActivity.searchRoute()
        }
    }
}
