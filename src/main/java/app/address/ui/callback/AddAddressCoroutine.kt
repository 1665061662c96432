/*
 * Inserts an address on the IO dispatcher, then runs the callback on the main dispatcher, so the
 * caller's UI work starts only after the insert completes.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.ui.tool.AddressDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AddAddressCoroutine {
    @JvmStatic
    suspend operator fun invoke(model: AddressDetailViewModel, bean: AddressBean, callback: () -> Unit) {
        withContext(Dispatchers.IO) { model.addressDao.insert(bean) }
        withContext(Dispatchers.Main) { callback() }
    }
}
