/*
 * Opens CityActivity through the fragment's activityResultLauncher, so the picked result goes to
 * the callback registered with that launcher rather than through startActivity.
 */
package app.cost.city

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.cost.CityActivity
import com.calsalix.wxsjdh.ui.cost.CostFragment

class CityPickClickListener(private val fragment: CostFragment): View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(fragment.requireActivity(), CityActivity::class.java)
        fragment.activityResultLauncher.launch(intent)
    }
}
