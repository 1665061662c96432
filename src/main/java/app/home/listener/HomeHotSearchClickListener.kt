/*
 * Reads the current text of tvHotSearch when clicked and passes it to HomeFragment.openSearchPlace
 * as the query.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.HomeFragment

/**
 * 点击后以文本内容搜索地点
 */
class HomeHotSearchClickListener(private val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 搜索地点
        homeFragment.openSearchPlace(homeFragment.binding.tvHotSearch.text.toString())
    }
}
