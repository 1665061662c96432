/*
 * Opens SceneryActivity from HomeFragment on click. The intent is built with requireContext, which
 * throws if the fragment is no longer attached, and the fragment starts it.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.home.HomeFragment
import com.calsalix.wxsjdh.ui.home.SceneryActivity

/**
 * [HomeFragment]中打开景点页面的点击监听
 */
class HomeSceneryClickListener(
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(
            homeFragment.requireContext(),
            SceneryActivity::class.java
        )
        homeFragment.startActivity(intent)
    }
}
