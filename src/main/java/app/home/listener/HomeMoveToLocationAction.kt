/*
 * Follow-up callback that calls HomeFragment.moveToLocation on the fragment it was built with.
 */
package app.home.listener

import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomeMoveToLocationAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeFragment.moveToLocation(fragment)
    }
}
