/*
 * Observer that replaces the activity's address list with each emitted list, then notifies the
 * adapter and updates the empty state.
 */
package app.address.ui.callback

import androidx.lifecycle.Observer
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.ui.tool.AddressActivity

class AddressListObserver(private val activity: AddressActivity) : Observer<List<AddressBean>> {
    override fun onChanged(allAddresses: List<AddressBean>) {
        activity.addresses.clear()
        if (allAddresses.isNotEmpty()) {
            activity.addresses.addAll(allAddresses)
        }
        // This runs even when the emitted list is empty, so rows that were cleared disappear from
        // the screen.
        activity.adapter.notifyDataSetChanged()
        activity.showEmptyState()
    }
}
