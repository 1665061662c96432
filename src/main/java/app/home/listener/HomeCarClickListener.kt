/*
 * Click handler that starts CarActivity from the home fragment, building the intent with the
 * fragment's context.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.home.CarActivity
import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomeCarClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.requireContext(), CarActivity::class.java))
    }
}
