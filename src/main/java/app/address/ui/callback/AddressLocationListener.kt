/*
 * Location callback for the address detail screen. On success it picks an address and a name,
 * stores the coordinates and place names in MainActivity's static fields, and fills both text
 * fields and the view model's query and filter. Both success and failure dismiss the loading
 * popup.
 */
package app.address.ui.callback

import app.ad.LocationCallback
import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity
import com.tencent.map.geolocation.TencentLocation

class AddressLocationListener(
    private val activity: AddressDetailActivity
) : LocationCallback {

    override fun onLocationReceived(location: TencentLocation) {
        val city = location.city
        val province = location.province
        // Fall back to the first POI's address when the location has none
        val city1 = if (location.address.isNullOrBlank()) {
            if (location.poiList.isEmpty()) "--"
            else location.poiList[0].address
        } else {
            location.address
        }
        // This uses the same fallback as the address: a blank name with POIs gives the first POI's
        // name, and a blank name with no POIs gives "--".
        val tag = if (location.name.isNullOrBlank()) {
            if (location.poiList.isEmpty()) "--"
            else location.poiList[0].name
        } else {
            location.name
        }
        MainActivity.latitude = location.latitude
        MainActivity.longitude = location.longitude
        MainActivity.cityName = city
        MainActivity.districtName = city1
        activity.binding.bj.setText(city)
        activity.binding.adress.setText(city1 + tag)
        activity.viewModel.query = city1
        activity.viewModel.filter = tag
        activity.loadingPopup?.dismiss()
    }

    override fun onFailure(reason: String) {
        activity.loadingPopup?.dismiss()
    }
}
