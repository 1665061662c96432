/*
 * Deletes the given template when the dialog is confirmed, then refreshes the fragment's list with
 * every row left in the table.
 */
package app.cost.city

import androidx.lifecycle.lifecycleScope
import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.database.AppDatabase
import com.calsalix.wxsjdh.dialog.OverDialog
import com.calsalix.wxsjdh.ui.cost.CostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteConfirmCallback(private val fragment: CostFragment, private val bean: TemplateEntity?): OverDialog.ConfirmListener() {
    override fun onConfirm() {
        fragment.lifecycleScope.launch {   // 主线程
            // Database work runs on the IO dispatcher; the bean must be non-null or the !! throws
            // here, and the delete finishes before getAll, so the returned list no longer holds
            // it.
            val result = withContext(Dispatchers.IO) {
                val database = AppDatabase.getDatabase(fragment.requireContext())
                // 删除项目
                database.orderDao().deleteTemplate(bean!!)
                AppDatabase.getDatabase(fragment.requireContext()).orderDao().getAll()
            }
            withContext(Dispatchers.Main) {
                // showCostList receives the fresh list on the main thread.
                fragment.showCostList(result)
            }
        }
    }
}
