package app.home.listener

import android.view.View
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomePickerClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Asks for location permission first, then runs HomeLocateAction as the follow-up.
        PermissionHelper.requestLocationPermission(fragment.requireContext(), HomeLocateAction(fragment))
    }
}
