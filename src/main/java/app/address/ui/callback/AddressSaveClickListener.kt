/*
 * Saves the detail screen's current location as a new address when clicked. A blank field stops
 * the save. Otherwise the record is built on the click thread and passed, with a success action,
 * to AddAddressCoroutine inside the view model's scope.
 */
package app.address.ui.callback

import android.view.View
import androidx.lifecycle.viewModelScope
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity
import com.calsalix.wxsjdh.ui.tool.AddressDetailViewModel
import kotlinx.coroutines.launch
import util.ToastUtil

class AddressSaveClickListener(private val activity: AddressDetailActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val activity = activity
        val model: AddressDetailViewModel = activity.viewModel
        // A query or filter that is empty or whitespace-only stops the save, and a toast asks the
        // user to retry.
        if (model.query.isBlank() || model.filter.isBlank()) {
            ToastUtil.showToast(activity, "当前定位信号弱，请稍后再试")
            return
        }
        // Constructor order is filter, query, 0, then the current time in epoch milliseconds.
        val address = AddressBean(
            model.filter,
            model.query,
            0,
            System.currentTimeMillis()
        )
        val onSaved = SaveSuccessAction(activity)
        // viewModelScope ties the save to the view model's lifetime rather than to the click.
        model.viewModelScope.launch {
            AddAddressCoroutine(
                model,
                address,
                onSaved
            )
        }
    }
}
