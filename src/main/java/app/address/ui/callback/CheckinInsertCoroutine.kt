/*
 * Inserts one check-in entity through the view model's DAO and does not switch dispatcher itself.
 */
package app.address.ui.callback

import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.ui.tool.CheckinViewModel

internal object CheckinInsertCoroutine {

    suspend fun run(model: CheckinViewModel, sign: CheckinEntity) {
        model.dao.insert(sign)
    }
}
