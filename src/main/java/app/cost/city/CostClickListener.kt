package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.CostFragment

/**
 * Click listener that hands an [OpenAddAction] to the fragment's
 * reward ad check.
 *  @param fragment the parent fragment
 */
class CostClickListener(
    private val fragment: CostFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing opens directly; OpenAddAction is only handed to checkRewardAd.
        fragment.checkRewardAd(OpenAddAction(fragment))
    }
}
