/*
 * Singleton that receives Tencent location updates and keeps the latest coordinates, city and
 * address in public fields. On a successful fix it stores the coordinates, calls each
 * cityListeners entry only when the city name changes, and rebuilds the space-joined address. It
 * fires locationCallback with true only once, on the first fix. A null location or a non-zero
 * error fires it with false every time.
 */
package app.ad

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

object LocationHelper : TencentLocationListener {
    public var cityName: String = ""
    public var latitude: Double = 0.0
    public var longitude: Double = 0.0
    public var address: String = ""

    public var isStarted: Boolean = false
    public var hasFirstFix = false       // 是否已获得第一次精确定位
    public var locationCallback: ((Boolean) -> Unit)? = null // 第一次定位结果回调

    @SuppressLint("StaticFieldLeak")
    public var locationManager: TencentLocationManager? = null

    val cityListeners: ArrayList<(String) -> Unit> = ArrayList()

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (location == null) {
            locationCallback?.invoke(false)
            return
        }
        if (error == 0) {
            latitude = location.latitude
            longitude = location.longitude
            // An empty city from the SDK keeps the previous cityName, so the name is not cleared
            // and no listener fires. For example, "北京" followed by "" stays "北京".
            val newCity = if (!TextUtils.isEmpty(location.city)) location.city else cityName
            if (newCity != cityName) {
                cityName = newCity
                cityListeners.forEach { it.invoke(cityName) }
            }
            address =
                location.province + ' ' + location.city + ' ' + location.district + ' ' + location.town + ' ' + location.street + ' ' + (location.name ?: "")
            Log.d("LocationManager", "定位成功：$address")

            // 第一次定位成功回调
            if (!hasFirstFix) {
                // The flag is set before the callback is invoked, so true is reported only once;
                // false is still reported on every later failure.
                hasFirstFix = true
                locationCallback?.invoke(true)
            }
        } else {
            // 定位失败
            locationCallback?.invoke(false)
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

    override fun onGnssInfoChanged(gnssInfo: Any?) {}

    override fun onNmeaMsgChanged(nmea: String?) {}
}
