/*
 * Publishes a fetched address list to the view model's LiveData, skipping null so observers keep
 * their previous value.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.ui.tool.AddressViewModel

internal object AddressListPostCoroutine {

    suspend fun run(entities: List<AddressBean>?, model: AddressViewModel) {
        if (entities != null) {
            model.addresses.postValue(entities)
        }
    }
}
