/*
 * Launches InfoCostActivity with the type given at construction as the Int "type" extra, so each
 * listener instance always sends the same value.
 */
package app.cost.city

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.cost.InfoCostActivity

class OpenInfoClickListener(private val fragment: CostFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = fragment.requireActivity()
        val intent = Intent(context, InfoCostActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }
}
