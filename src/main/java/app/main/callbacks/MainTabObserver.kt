/*
 * Reacts to tab index changes by showing one of four fragments in MainActivity and, after the
 * first change, requesting an ad through HHADSDK. Each fragment is created on first use and cached
 * in the activity's fields. A switch hides the current fragment and shows or adds the target, so
 * fragments are kept rather than replaced. currentFragment tracks which fragment is visible, and
 * firstLaunch skips the ad on the first selection. Ads are throttled by the lastShowTime value
 * shared through AdManager.
 */
package app.main.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ad.AdInnerCallback
import app.ad.AdManager
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.R
import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.home.HomeFragment
import com.calsalix.wxsjdh.ui.mine.MineFragment
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class MainTabObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(tabIndex: Int) {
        // Stays null for any index outside 0 to 3, which makes the whole change a no-op, including
        // the firstLaunch reset.
        var fragment: Fragment? = null

        when (tabIndex) {
            0 -> {
                if (activity.homeFragment == null) {
                    activity.homeFragment = HomeFragment()
                }
                fragment = activity.homeFragment
            }

            1 -> {
                if (activity.costFragment == null) {
                    activity.costFragment = CostFragment()
                }
                fragment = activity.costFragment
            }

            2 -> {
                if (activity.toolFragment == null) {
                    activity.toolFragment = ToolFragment()
                }
                fragment = activity.toolFragment
            }

            3 -> {
                if (activity.mineFragment == null) {
                    activity.mineFragment = MineFragment()
                }
                fragment = activity.mineFragment
            }
        }

        if (fragment != null) {
            // Reselecting the visible tab skips both branches, but the ad check below still runs.
            // commitAllowingStateLoss lets a switch go through after state was saved, at the risk
            // of losing it on restore.
            if (activity.currentFragment != null && activity.currentFragment !== fragment) {
                val fragmentTransaction = activity.mFragmentManager!!.beginTransaction()
                if (fragment.isAdded) {
                    fragmentTransaction.hide(activity.currentFragment!!).show(fragment)
                        .commitAllowingStateLoss()
                } else {
                    fragmentTransaction.hide(activity.currentFragment!!)
                        .add(
                            R.id.frameLayout,
                            fragment,
                            fragment.javaClass.simpleName
                        )
                        .commitAllowingStateLoss()
                }
                activity.currentFragment = fragment
            } else if (activity.currentFragment == null) {
                // First selection with nothing shown: the fragment is added without hiding
                // anything. A plain commit throws if the activity state has already been saved.
                activity.mFragmentManager!!.beginTransaction()
                    .add(
                        R.id.frameLayout,
                        fragment,
                        fragment.javaClass.simpleName
                    )
                    .commit()
                activity.currentFragment = fragment
            }

            // 首页点击 TAB 切换展示插屏
            if (!activity.firstLaunch) {
                val adManager = AdManager.getInstance()
                val now = System.currentTimeMillis()
                // Skips the ad when the previous one was requested within 500 ms; for example,
                // taps at 1000 ms and 1300 ms request only one.
                if (now - adManager.lastShowTime > 500L) {
                    adManager.lastShowTime = now
                    // The key index is 4 + tabIndex, so tab 0 uses 4 and tab 3 uses 7.
                    HHADSDK.loadInner(
                        activity,
                        "cp" + (4 + tabIndex),
                        "首页点击TAB切换展示插屏",
                        AdInnerCallback(adManager, null)
                    )
                }
            }
            // Cleared after any valid tab change, so only the first change skips the ad.
            activity.firstLaunch = false
        }
    }
}
