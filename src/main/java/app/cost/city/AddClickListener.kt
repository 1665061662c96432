/*
 * On click, passes an AddActivityLauncher to the fragment's checkRewardAd rather than opening
 * AddActivity directly.
 */
package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.CostFragment

class AddClickListener(private val fragment: CostFragment): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.checkRewardAd(AddActivityLauncher(fragment))
    }
}
