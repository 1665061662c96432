/*
 * On click, swaps the route's start and end, then searches again. The names in tvStart and tvTitle
 * are swapped first, then the latitude, longitude and address pairs, each through a temporary
 * copy. For example, start A with end B becomes start B with end A before searchRoute runs.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.RouteActivity

/**
 * 交换起点、终点数据，使用户更方便地设置相反的起、终点
 */
class RouteSwapClickListener(private val routeActivity: RouteActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 交换起点和终点的地点名称
        val tempPlace = routeActivity.binding.tvStart.text.toString()
        val binding = routeActivity.binding
        binding.tvStart.text = binding.tvTitle.text.toString()
        routeActivity.binding.tvTitle.text = tempPlace
        // 交换起点和终点纬度
        val tempLatitude = routeActivity.startLatitude
        routeActivity.startLatitude = routeActivity.endLatitude
        routeActivity.endLatitude = tempLatitude
        // 交换起点和终点经度
        val tempLongitude = routeActivity.startLongitude
        routeActivity.startLongitude = routeActivity.endLongitude
        routeActivity.endLongitude = tempLongitude
        // 交换起点和终点地址
        val tempAddress = routeActivity.startAddress
        routeActivity.startAddress = routeActivity.endAddress
        routeActivity.endAddress = tempAddress
        // 搜索路线
        routeActivity.searchRoute()
    }

}
