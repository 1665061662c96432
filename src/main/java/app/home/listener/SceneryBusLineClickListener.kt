/*
 * Shows the search panel filled with the bus line, scenery, image and description of the
 * sceneryList entry at selectedIndex. SceneryCityPickListener sets selectedIndex to the picked
 * position, and a value of -1 leaves the panel untouched.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.SceneryActivity

/**
 * 显示所选城市的公交线路和景点信息
 */
class SceneryBusLineClickListener(
    private val sceneryActivity: SceneryActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val index = sceneryActivity.selectedIndex
        if (index != -1) {
            sceneryActivity.binding.llSearch.visibility = View.VISIBLE
            val bean = sceneryActivity.sceneryList[index]
            sceneryActivity.binding.tvCancel.text = "公交线路:${bean.line}"
            sceneryActivity.binding.tvConfirm.text = "景点:${bean.scenery}"
            sceneryActivity.binding.ivSearchIcon.setBackgroundResource(bean.img)
            sceneryActivity.binding.tvHint.text = bean.desc
        }
    }
}
