/*
 * Click handler that launches FeeActivity from the cost fragment with a plain intent carrying no
 * extras.
 */
package app.cost.city

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.cost.FeeActivity

class OpenFeeClickListener(private val fragment: CostFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(fragment.requireContext(), FeeActivity::class.java)
        fragment.startActivity(intent)
    }
}
