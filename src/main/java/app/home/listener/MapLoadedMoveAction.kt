/*
 * Follow-up given to requestLocation after the map loads; it calls HomeFragment.moveToLocation on
 * its fragment.
 */
package app.home.listener

import com.calsalix.wxsjdh.ui.home.HomeFragment

class MapLoadedMoveAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeFragment.moveToLocation(fragment)
    }
}
