package app.home.listener

import com.calsalix.wxsjdh.ui.home.SceneryActivity
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * 城市选点击监听器
 */
class SceneryCityPickListener(
    private val sceneryActivity: SceneryActivity
) : OnSelectListener {
    /**
     * The position is stored so the bus line panel can look up the matching sceneryList entry.
     */
    override fun onSelect(position: Int, cityText: String?) {
        sceneryActivity.selectedIndex = position
        sceneryActivity.binding.etSearch.setText(cityText)
    }
}
