/*
 * Click handler that opens OilActivity from the cost fragment's host activity, with no extras on
 * the intent.
 */
package app.cost.city

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.cost.OilActivity

class OpenOilClickListener(private val fragment: CostFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(fragment.requireActivity(), OilActivity::class.java)
        fragment.startActivity(intent)
    }
}
