/*
 * When the Tencent map finishes loading, it asks the home fragment for a location and passes
 * MapLoadedMoveAction as the follow-up.
 */
package app.home.listener

import android.Manifest
import com.calsalix.wxsjdh.ui.home.HomeFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.yanzhenjie.permission.AndPermission

class HomeMapLoadedListener(private val fragment: HomeFragment) : TencentMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        // This only checks whether fine location is already granted; if it is not, nothing is
        // requested and the map does not move.
        if (AndPermission.hasPermissions(
                fragment.requireContext(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            fragment.requestLocation(MapLoadedMoveAction(fragment))
        }
    }
}
