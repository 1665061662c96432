/*
 * Opens AddActivity with the template under the "bean" extra, unlike the add path, which sends no
 * extras.
 */
package app.cost.city

import android.content.Intent
import android.view.View
import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.ui.cost.AddActivity
import com.calsalix.wxsjdh.ui.cost.CostFragment

class EditBeanClickListener(private val fragment: CostFragment, private val bean: TemplateEntity?): View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireActivity()
        val intent = Intent(context, AddActivity::class.java).apply {
            putExtra("bean", bean)
        }
        // Started from the host activity rather than through fragment.startActivity.
        context.startActivity(intent)
    }
}
