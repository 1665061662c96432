/*
 * Function0 that deletes the given AddressBean in a coroutine on the AddressViewModel's
 * viewModelScope. If the activity's viewModel is null, the !! operator throws; if it is another
 * type, the cast throws.
 */
package app.address.ui.callback

import androidx.lifecycle.viewModelScope
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.ui.tool.AddressActivity
import com.calsalix.wxsjdh.ui.tool.AddressViewModel
import kotlinx.coroutines.launch

class AddressSaveAction(val addressActivity: AddressActivity, val addressBean: AddressBean) :
    Function0<Unit> {
    override fun invoke() {
        val addressViewModel = (addressActivity.viewModel as AddressViewModel?)
        addressViewModel!!.viewModelScope.launch { addressViewModel.deleteAddress(addressBean) }
    }
}
