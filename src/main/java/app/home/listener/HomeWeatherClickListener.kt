/*
 * Opens WeatherActivity from HomeFragment on click. The intent is built with requireContext, which
 * throws if the fragment is no longer attached, and the fragment starts it.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.home.HomeFragment
import com.calsalix.wxsjdh.ui.home.WeatherActivity

/**
 * [HomeFragment]中，天气的点击事件
 */
class HomeWeatherClickListener(
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(
            homeFragment.requireContext(),
            WeatherActivity::class.java
        )
        homeFragment.startActivity(intent)
    }
}
