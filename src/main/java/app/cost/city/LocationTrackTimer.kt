/*
 * Polls LocationHelper's coordinates once a second while type is 3 and status is 1, adding each
 * step to a running distance kept in speedLiveData and writing the speed to basePriceLiveData
 * before recomputing cost with updateCost. With Long.MAX_VALUE as its length the countdown runs
 * until it is cancelled, and ticks in any other state do nothing.
 */
package app.cost.city

import android.location.Location
import android.os.CountDownTimer
import app.ad.LocationHelper
import com.calsalix.wxsjdh.ui.cost.StartActivity
import util.ToastUtil

class LocationTrackTimer(private val activity: StartActivity) : CountDownTimer(Long.MAX_VALUE, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if ( activity.viewModel.typeLiveData.value == 3 && activity.viewModel.statusLiveData.value == 1) { // 只在进行中状态更新
            ToastUtil.showToast(activity, "正在更新位置信息")
            // 计算和更新速度、里程等信息
            val location = Location("").apply {
                latitude = LocationHelper.latitude
                longitude = LocationHelper.longitude
                time = System.currentTimeMillis()
            }
            
            // 更新速度和里程
            val moved = activity.viewModel.lastLocation?.let { lastLoc ->
                val distance = calculateDistance(
                    lastLoc.latitude, lastLoc.longitude,
                    location.latitude, location.longitude
                )
                // 只有当移动距离大于0.01公里时才更新里程
                if (distance > 0.01) {
                    // 更新里程
                    val currentDistance = activity.viewModel.speedLiveData.value ?: 0.0
                    activity.viewModel.speedLiveData.value = currentDistance + distance
                }
                
                // Seconds since the stored baseline; since the baseline moves only after a step
                // over 0.01 km, this can span several ticks, e.g. 0.005 km over 5 s gives 3.6
                // km/h.
                val timeInterval = (location.time - lastLoc.time) / 1000.0 // 秒
                if (timeInterval > 0) {
                    val speed = distance * 3600 / timeInterval // 公里/小时
                    // A reading of 200 km/h or more is dropped, and the previous speed stays
                    // shown.
                    if (speed < 200) { // 合理速度范围
                        // 更新速度
                        activity.viewModel.basePriceLiveData.value = speed
                    }
                }
                // This becomes moved; with no earlier location the elvis yields true, so the first
                // fix only becomes the baseline and adds no distance.
                distance > 0.01
            } ?: true
            // The new position replaces lastLocation only after a step over 0.01 km, so smaller
            // steps add up against the earlier baseline.
            if (moved) activity.viewModel.lastLocation = location

            //更新价格
            activity.viewModel.updateCost()
        }
    }

    /**
     * With the Long.MAX_VALUE length this is not reached during a trip.
     */
    override fun onFinish() {}

    // Haversine 公式,返回两点间距离(公里)
    private fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                Math.sin(dLon / 2) * Math.sin(dLon / 2)
        // Central angle times an Earth radius of 6371 km; e.g. 0.001° of latitude with equal
        // longitude gives about 0.111 km.
        return Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * 6371.0
    }
}
