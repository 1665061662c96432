/*
 * Stores a location fix's coordinates, city and district on MainActivity's shared fields and then
 * forwards the city name to the given lambda.
 */
package app.cost.city

import app.ad.LocationCallback
import com.calsalix.wxsjdh.ui.MainActivity
import com.tencent.map.geolocation.TencentLocation

class LocationCityForwarder(private val callback: (String)->Unit) : LocationCallback {

    override fun onLocationReceived(location: TencentLocation) {
        val cityName = location.city
        val detailedAddress = location.address
        var districtName = "--"
        // A blank address falls back to the first POI's address; with no POIs the district stays
        // "--".
        if (detailedAddress.isNullOrBlank()) {
         if (!location.poiList.isEmpty()) districtName = location.poiList[0].address
        }else districtName = location.address
        var locationName = location.name
        if (locationName.isNullOrBlank()) {
            if (!location.poiList.isEmpty()) locationName = location.poiList[0].name
        }else locationName = location.name

        // 将最新的坐标存储到 companion object 中
        MainActivity.latitude = location.latitude
        MainActivity.longitude = location.longitude
        MainActivity.cityName = cityName // 更新全局 cityName
        MainActivity.districtName = districtName
        // Invoked only on success, after the shared fields are written; a failed lookup forwards
        // nothing.
        callback( cityName)
    }

    override fun onFailure(errorMessage: String) {

    }
}
