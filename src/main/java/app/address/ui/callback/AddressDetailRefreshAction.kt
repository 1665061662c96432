/*
 * Refresh action for the detail screen: it requests a new location, then updates the permission
 * view.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity

class AddressDetailRefreshAction(private val activity: AddressDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.requestLocation()
        activity.updatePermissionView()
    }
}
