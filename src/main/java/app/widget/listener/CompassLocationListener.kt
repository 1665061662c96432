/*
 * Location listener that holds a CompassView for as long as the listener exists.
 */
package app.widget.listener

import android.location.Location
import android.location.LocationListener
import com.wpf.tools.widgets.CompassView

class CompassLocationListener(private val compass: CompassView) : LocationListener {

    override fun onLocationChanged(location: Location) {
        // location updates are not used
    }
}
