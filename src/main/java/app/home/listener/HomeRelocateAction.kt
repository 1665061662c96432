/*
 * Requests a fresh location from the home fragment and then moves to it through
 * HomeMoveToLocationAction.
 */
package app.home.listener

import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomeRelocateAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestLocation(HomeMoveToLocationAction(fragment))
    }
}
