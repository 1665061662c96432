/*
 * Runs as the granted-permission action; the fragment must still be attached and bean non-null, or
 * invoke throws.
 */
package app.cost.city

import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.cost.StartActivity

/**
 * 权限申请通过后打开 StartActivity
 */
class PermittedStartMeterAction(private val fragment: CostFragment, private val bean: TemplateEntity?): () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        StartActivity.start(activity, bean!!)
    }
}
