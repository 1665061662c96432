/*
 * Opens AddActivity with a plain intent carrying no extras; requireActivity throws if the fragment
 * is detached when invoked.
 */
package app.cost.city

import android.content.Intent
import com.calsalix.wxsjdh.ui.cost.AddActivity
import com.calsalix.wxsjdh.ui.cost.CostFragment

class AddActivityLauncher(private val fragment: CostFragment): () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), AddActivity::class.java)
        fragment.startActivity(intent)
    }
}
