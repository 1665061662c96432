/*
 * Once the TencentMap has loaded, centers it on the location stored in MainActivity.latitude and
 * longitude at zoom 12. The camera first jumps there without animation. An animated update to the
 * same target and zoom then sets bearing and tilt to 0.
 */
package app.home.listener

import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.home.RouteActivity
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * RouteActivity中TencentMap的OnMapLoadedCallback回调类
 */
class RouteMapLoadedCallback(
    private val routeActivity: RouteActivity
) : TencentMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        // 经纬度为0时不进行任何操作
        if (MainActivity.latitude == 0.0 || MainActivity.longitude == 0.0) {
            // A value of exactly 0.0 on either axis counts as no known location, so the camera is
            // left where it was.
            return
        }
        // 创建当前位置的LatLng对象
        val currentLocation = LatLng(MainActivity.latitude, MainActivity.longitude)
        // 创建CameraPosition对象
        val cameraPosition = CameraPosition.Builder()
            .target(currentLocation)
            .bearing(0f)
            .tilt(0f)
            .zoom(12f)
            .build()
        // 移动到当前位置，再以动画调整视角
        routeActivity.binding.mapView.map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(currentLocation, 12f)
        )
        routeActivity.tencentMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                cameraPosition
            )
        )
    }
}
