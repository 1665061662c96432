/*
 * Copies a location fix into MainActivity's static fields, passes the city to a caller-supplied
 * callback, and dismisses the fragment's loading popup. On failure, only the popup is dismissed.
 */
package app.address.ui.callback

import app.ad.LocationCallback
import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment
import com.tencent.map.geolocation.TencentLocation

class LocationResultCallbackImpl(
    private val callback: (String) -> Unit,
    private val fragment: ToolFragment,
) : LocationCallback {

    override fun onLocationReceived(location: TencentLocation) {
        val city = location.city
        val province = location.province
        val address = location.address
        // Fall back to the first POI when the location carries no address
        val displayAddress = if (address == null || address.isBlank()) {
            if (location.poiList.isEmpty()) "--" else location.poiList[0].address
        } else {
            location.address
        }
        val name = location.name
        // The same fallback applies to the name, except that no POIs gives null instead of "--".
        val displayName = if (name == null || name.isBlank()) {
            if (location.poiList.isEmpty()) null else location.poiList[0].name
        } else {
            location.name
        }
        MainActivity.latitude = location.latitude
        MainActivity.longitude = location.longitude
        MainActivity.cityName = city
        // districtName receives the display address, including a POI address or "--".
        MainActivity.districtName = displayAddress
        MainActivity.cityName
        callback.invoke(city)
        // The popup is dismissed after the callback has run; a null popup is skipped.
        val popup = fragment.loadingPopup
        popup?.dismiss()
    }

    override fun onFailure(reason: String) {
        val popup = fragment.loadingPopup
        popup?.dismiss()
    }
}
