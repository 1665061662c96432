/*
 * Handles a click on the address detail screen that needs location. If fine-location permission is
 * granted but system location is off, it shows a dialog whose positive button opens location
 * settings, and stops there. In every other case it hands the activity and a refresh action to
 * PermissionHelper.requestLocationPermission.
 */
package app.address.ui.callback

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity

class LocationPermissionClickListener(private val activity: AddressDetailActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val activity = activity
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant counts as not granted and
        // goes to the permission request.
        val granted = ContextCompat.checkSelfPermission(activity, permission) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) {
            val service = activity.getSystemService(Context.LOCATION_SERVICE)
            val manager = service as LocationManager
            // Ask the user to turn on location services before continuing
            if (!LocationManagerCompat.isLocationEnabled(manager)) {
                AlertDialog.Builder(activity)
                    .setTitle("需要打开位置开关")
                    .setMessage("请在系统设置中打开“位置信息”后再继续使用")
                    .setPositiveButton("去打开", LocationSettingsClickListener(activity))
                    .setNegativeButton("取消", null)
                    .show()
                // Returning here skips the permission request, so nothing refreshes until the user
                // clicks again.
                return
            }
        }
        // Reached when permission is missing or location is already on; both cases use this same
        // call.
        PermissionHelper.requestLocationPermission(
            activity,
            AddressDetailRefreshAction(activity)
        )
    }

}
