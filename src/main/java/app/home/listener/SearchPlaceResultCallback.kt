/*
 * Handles a place chosen in SearchPlaceActivity. For any locationType except 2, such as the 0 and
 * 1 sent by RouteActivity's start and end pickers, it returns result code 888 with the place's
 * name, coordinates and address, which RouteActivityResultCallback reads. For locationType 2 it
 * instead opens RouteActivity with the place passed as the end point.
 */
package app.home.listener

import android.content.Intent
import com.calsalix.wxsjdh.ui.home.RouteActivity
import com.calsalix.wxsjdh.ui.home.SearchPlaceActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject

/**
 * SearchPlaceActivity中地点的SearchResultObject的SearchResultData回调类
 */
class SearchPlaceResultCallback(
    private val searchPlaceActivity: SearchPlaceActivity
) : (SearchResultObject.SearchResultData) -> Unit {
    override fun invoke(data: SearchResultObject.SearchResultData) {
        if (searchPlaceActivity.locationType != 2) {
            val intent = Intent()
            // 传递locationType
            intent.putExtra("locationType", searchPlaceActivity.locationType)
            // 传递locationName
            intent.putExtra("locationName", data.title)
            // 传递locationLatitude
            intent.putExtra("locationLatitude", data.latLng.latitude)
            // 传递locationLongitude
            intent.putExtra("locationLongitude", data.latLng.longitude)
            // 传递locationAddress
            intent.putExtra("locationAddress", data.address)
            // 返回结果
            searchPlaceActivity.setResult(888, intent)
        } else {
            // This branch uses end-prefixed extra keys, unlike the location-prefixed keys of the
            // result branch above.
            val intent = Intent(searchPlaceActivity, RouteActivity::class.java)
            // 传递endPlace
            intent.putExtra("endPlace", data.title)
            // 传递endLatitude
            intent.putExtra("endLatitude", data.latLng.latitude)
            // 传递endLongitude
            intent.putExtra("endLongitude", data.latLng.longitude)
            // 传递endAddress
            intent.putExtra("endAddress", data.address)
            // 前往RouteActivity
            searchPlaceActivity.startActivity(intent)
        }
        // finish runs after either branch, so any result set above is delivered and the search
        // screen closes after every pick.
        searchPlaceActivity.finish()
    }
}
