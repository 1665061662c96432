/*
 * Inserts each entity of the list through the view model's dao, one call per item, in list order.
 */
package app.address.ui.callback

import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.ui.tool.ToolViewModel

class AddAllInsertCoroutine(
  private val items: List<CheckinEntity>,
  private val viewModel: ToolViewModel
) {
  suspend fun invokeSuspend() {
    // An empty list makes no dao calls.
    for (entity in items) {
      viewModel.dao.insert(entity)
    }
  }
}
