/*
 * Loads addresses in two steps: the DAO read runs on the IO dispatcher, then the result is posted
 * on Main.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.ui.tool.AddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AddressLoadCoroutine {

    suspend fun run(model: AddressViewModel) {
        val entities = withContext(Dispatchers.IO) {
            AddressFetchCoroutine.run(model)
        }
        // The post waits for the read, because withContext suspends until its block returns.
        withContext(Dispatchers.Main) {
            AddressListPostCoroutine.run(entities, model)
        }
    }
}
