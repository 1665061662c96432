/*
 * Handles clicks on the fragment's location action. If fine-location permission is granted but the
 * device location switch is off, it shows a dialog whose positive button uses
 * ToolLocationSettingsClickListener, and it stops there. In every other case, it hands control to
 * PermissionHelper with a ToolRefreshAndLocateAction. That covers a missing permission, and a
 * granted permission with location on.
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
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolLocationClickListener(private val fragment: ToolFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    // Only fine location is checked, so a coarse-only grant counts as not granted here.
    val hasLocWidgetPermission =
      ContextCompat.checkSelfPermission(
        fragment.requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
    if (hasLocWidgetPermission) {
      val locationManager = fragment.requireContext()
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
      if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
        //没有开启位置信息
        AlertDialog.Builder(fragment.requireContext())
          .setTitle("需要打开位置开关")
          .setMessage(
            "请在系统设置中打开“位置信息”后再继续使用"
          )
          .setPositiveButton(
            "去打开",
            ToolLocationSettingsClickListener(fragment)
          )
          .setNegativeButton("取消", null)
          .show()
        // Returning here skips PermissionHelper for this click; the negative button only closes
        // the dialog.
        return
      }
    }
    PermissionHelper.requestLocationPermission(
      fragment.requireContext(),
      ToolRefreshAndLocateAction(fragment)
    )
  }
}
