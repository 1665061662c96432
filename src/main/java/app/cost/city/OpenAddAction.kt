/*
 * Opens AddActivity from the cost fragment as a no-argument callback; the intent carries no
 * extras.
 */
package app.cost.city

import android.content.Intent
import com.calsalix.wxsjdh.ui.cost.AddActivity
import com.calsalix.wxsjdh.ui.cost.CostFragment

class OpenAddAction(private val fragment: CostFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), AddActivity::class.java))
    }
}
