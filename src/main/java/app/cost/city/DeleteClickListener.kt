/*
 * Asks for confirmation before deleting a template; the delete itself happens only in
 * DeleteConfirmCallback.
 */
package app.cost.city

import android.view.View
import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.dialog.OverDialog
import com.calsalix.wxsjdh.ui.cost.CostFragment

/**
 * 删除项目
 */
class DeleteClickListener(private val fragment: CostFragment, private val bean: TemplateEntity?): View.OnClickListener {
    override fun onClick(v: View) {
        // The possibly null bean is passed on unchanged and is dereferenced only after the user
        // confirms.
        OverDialog(fragment.requireActivity()).show("删除后不可恢复,是否确认?？", "删除", DeleteConfirmCallback(fragment, bean))
    }
}
