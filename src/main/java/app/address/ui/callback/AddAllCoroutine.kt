/*
 * Inserts a batch of check-in entities on the IO dispatcher, then runs the completion callback on
 * the main dispatcher, so onDone runs only after every insert has returned.
 */
package app.address.ui.callback

import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.ui.tool.ToolViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAllCoroutine(
  private val items: List<CheckinEntity>,
  private val viewModel: ToolViewModel,
  private val onDone: () -> Unit
) {
  /**
   * The two withContext blocks run in sequence; if an insert throws, the exception leaves this
   * method before onDone is reached.
   */
  suspend fun invokeSuspend() {
    withContext(Dispatchers.IO) {
      AddAllInsertCoroutine(items, viewModel).invokeSuspend()
    }
    withContext(Dispatchers.Main) {
      AddAllDoneCoroutine(onDone).invokeSuspend()
    }
  }
}
