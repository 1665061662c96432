/*
 * Searches for up to 20 gas stations around the city name and coordinates held by MainActivity,
 * letting the region auto-extend, and passes the response to OilSearchResultListener.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.cost.OilActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class GasStationSearchAction(private val activity: OilActivity) : () -> Unit {
    override fun invoke() {
        val tencentSearch = TencentSearch(activity, "YOUR_TENCENT_MAP_KEY")
        // The result arrives asynchronously in the listener, which fills OilActivity's list and
        // closes its loading popup.
        tencentSearch.search(
            SearchParam(
                "加油站",
                SearchParam.Region(MainActivity.cityName)
                    .autoExtend(true)
                    .center(LatLng(MainActivity.latitude, MainActivity.longitude))
            ).pageSize(20), OilSearchResultListener(activity)
        )
    }
}
