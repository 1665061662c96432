package app.home.listener

import com.calsalix.wxsjdh.ui.home.SceneryActivity
import m.v.b.e.c_2

/**
 * 城市选点击监听器
 */
class SceneryCityPickListener(
    private val sceneryActivity: SceneryActivity
) : c_2 {
    /**
     * The position is stored so the bus line panel can look up the matching sceneryList entry.
     */
    override fun a(position: Int, cityText: String?) {
        sceneryActivity.selectedIndex = position
        sceneryActivity.binding.etSearch.setText(cityText)
    }
}
