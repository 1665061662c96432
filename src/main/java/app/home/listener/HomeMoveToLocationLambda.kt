package app.home.listener

import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomeMoveToLocationLambda(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Performs the same move as MapLoadedMoveAction and HomeMoveToLocationAction.
        HomeFragment.moveToLocation(fragment)
    }
}
