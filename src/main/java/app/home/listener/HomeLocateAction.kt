package app.home.listener

import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomeLocateAction(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Used as a no-argument callback. Location results go to a HomeMoveToLocationAction bound to
     * the same fragment.
     */
    override fun invoke() {
        fragment.requestLocation(HomeMoveToLocationAction(fragment))
    }
}
