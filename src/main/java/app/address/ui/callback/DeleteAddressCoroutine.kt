/*
 * Deletes an address on the IO dispatcher, then, on the main dispatcher, launches a reload of the
 * list in the view model's scope.
 */
package app.address.ui.callback

import androidx.lifecycle.viewModelScope
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.ui.tool.AddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DeleteAddressCoroutine {
    @JvmStatic
    suspend operator fun invoke(model: AddressViewModel, bean: AddressBean) {
        withContext(Dispatchers.IO) { model.addressDao.delete(bean) }
        withContext(Dispatchers.Main) {
            // The reload runs as a separate coroutine, so invoke returns without waiting for it to
            // finish.
            model.viewModelScope.launch {
                AddressLoadCoroutine.run(model)
            }
        }
    }
}
