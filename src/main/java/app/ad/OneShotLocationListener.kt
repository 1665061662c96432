/*
 * Turns a Tencent location listener into a one-shot request: the first update, good or bad, goes
 * to a LocationCallback, and then the listener unregisters itself from the manager.
 */
package app.ad

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

class OneShotLocationListener(
    private val callback: LocationCallback,
    private val locationManager: TencentLocationManager
) : TencentLocationListener {

    override fun onLocationChanged(
        location: TencentLocation?,
        error: Int,
        reason: String?
    ) {
        if (error == TencentLocation.ERROR_OK && location != null) {
            callback.onLocationReceived(location)
        } else {
            // A missing reason falls back to a fixed failure text, so onFailure never gets null.
            callback.onFailure(reason ?: "定位失败")
        }

        // Runs after either branch, so later updates do not reach the callback.
        locationManager.removeUpdates(this)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    override fun onGnssInfoChanged(gnssInfo: Any) {

    }

    override fun onNmeaMsgChanged(nmea: String?) {

    }
}
