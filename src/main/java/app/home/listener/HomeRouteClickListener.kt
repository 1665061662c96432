/*
 * Click handler that starts RouteActivity from the home fragment, building the intent with the
 * fragment's context.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.home.HomeFragment
import com.calsalix.wxsjdh.ui.home.RouteActivity

class HomeRouteClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.requireContext(), RouteActivity::class.java))
    }
}
