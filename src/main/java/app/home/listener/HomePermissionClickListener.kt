package app.home.listener

import android.view.View
import app.ad.PermissionHelper
import com.calsalix.wxsjdh.ui.home.HomeFragment

/**
 * [HomeFragment]中的点击监听，调用PermissionHelper
 */
class HomePermissionClickListener(
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    /**
     * requireContext throws if the fragment is detached. HomeRelocateAction is passed on as the
     * callback with this fragment.
     */
    override fun onClick(v: View?) {
        val context = homeFragment.requireContext()
        PermissionHelper.requestLocationPermission(
            context,
            HomeRelocateAction(homeFragment)
        )
    }
}
