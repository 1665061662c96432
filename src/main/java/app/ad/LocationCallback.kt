/*
 * Receives a location request's outcome: a TencentLocation fix or a failure message.
 */
package app.ad

import com.tencent.map.geolocation.TencentLocation

interface LocationCallback {
    fun onLocationReceived(location: TencentLocation)
    fun onFailure(message: String)
}
