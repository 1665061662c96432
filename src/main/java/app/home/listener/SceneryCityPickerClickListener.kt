package app.home.listener

import android.graphics.Color
import android.view.View
import com.lxj.xpopup.XPopup
import com.calsalix.wxsjdh.ui.home.SceneryActivity
import com.lxj.xpopup.enums.PopupAnimation

/**
 * [SceneryActivity]中的城市选点击监听器
 */
class SceneryCityPickerClickListener(
    private val sceneryActivity: SceneryActivity
) : View.OnClickListener {
    /**
     * Opens a city list anchored to the search field.
     */
    override fun onClick(v: View?) {
        val builder = XPopup.Builder(sceneryActivity.context)
        val popupInfo = builder.a
        popupInfo.h = Color.BLACK
        popupInfo.g = 7f
        popupInfo.m = 0
        popupInfo.j = Color.WHITE
        popupInfo.b = false
        popupInfo.l = false
        popupInfo.d = PopupAnimation.ScrollAlphaFromTop
        popupInfo.c = sceneryActivity.binding.etSearch
        // The position in this list becomes selectedIndex and is used as an index into
        // sceneryList. The order of the cities must match that list.
        builder
            .asAttachList(
                arrayOf("北京", "上海", "广州", "成都", "南京", "杭州"),
                IntArray(0),
                SceneryCityPickListener(sceneryActivity)
            )
            .show()
    }
}
