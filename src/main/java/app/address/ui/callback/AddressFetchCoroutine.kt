/*
 * Asks the view model's DAO for every saved address and returns its result, null included,
 * unchanged.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.ui.tool.AddressViewModel

internal object AddressFetchCoroutine {

    suspend fun run(model: AddressViewModel): List<AddressBean>? {
        return model.addressDao.getAll()
    }
}
