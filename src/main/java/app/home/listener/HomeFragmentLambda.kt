package app.home.listener

import com.calsalix.wxsjdh.ui.home.HomeFragment

class HomeFragmentLambda(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Used as a no-argument callback. Location results go to a HomeRefreshLambdaTwo bound to the
     * same fragment.
     */
    override fun invoke() {
        fragment.requestLocation(HomeRefreshLambdaTwo(fragment))
    }
}
