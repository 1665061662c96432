/*
 * Turns a Tencent location fix into shared state on MainActivity and the OilActivity city label,
 * then hands the city name to the supplied callback.
 */
package app.cost.city

import app.ad.LocationCallback
import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.cost.OilActivity
import com.tencent.map.geolocation.TencentLocation

class OilLocationCallback(private val activity: OilActivity, val callback: (city: String) -> Unit): LocationCallback{
    override fun onLocationReceived(location: TencentLocation) {
        val city = location.city
        val district: String? = location.province
        val detailedAddress: String? = location.address
        // A blank address falls back to the first POI's address, or "--" when there are no POIs;
        // for example, a blank address with POIs [A, B] gives A's address.
        val finalDetailedAddress =
            if (detailedAddress.isNullOrBlank()) {
                if (location.poiList.isEmpty()) "--"
                else location.poiList[0].address
            } else location.address
        val title: String? = location.name
        val finalTitle =
            if (title.isNullOrBlank()) {
                if (location.poiList.isEmpty()) "--"
                else location.poiList[0].name
            } else location.name
        val latitude = location.latitude
        val longitude = location.longitude

        // These are static fields, so later readers such as CityUpdateRunnable see the latest fix.
        MainActivity.latitude = latitude
        MainActivity.longitude = longitude
        MainActivity.cityName = city
        // districtName receives the resolved detailed address, not the province.
        MainActivity.districtName = finalDetailedAddress

        // 更新UI
        activity.binding.tvCity.text = city

        // The callback runs after the label has been updated.
        callback(city)
    }

    override fun onFailure(reason: String) {
        // On failure only the loading popup is dismissed, and the callback is not invoked.
        activity.loadingPopup?.dismiss()

    }

}
