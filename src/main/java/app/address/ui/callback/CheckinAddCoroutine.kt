/*
 * Inserts a check-in on the IO dispatcher. Then, on Main and only after the insert has finished,
 * it reloads when shouldReload is true.
 */
package app.address.ui.callback

import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.ui.tool.CheckinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CheckinAddCoroutine {

    suspend fun run(model: CheckinViewModel, sign: CheckinEntity, shouldReload: Boolean) {
        withContext(Dispatchers.IO) {
            CheckinInsertCoroutine.run(model, sign)
        }
        withContext(Dispatchers.Main) {
            CheckinRefreshCoroutine.run(shouldReload, model)
        }
    }
}
