/*
 * Moves the view pager to the position of each newly selected tab; a null tab is ignored, and
 * reselect and unselect leave the pager alone.
 */
package app.address.ui.callback

import com.google.android.material.tabs.TabLayout
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolTabPageListener(private val fragment: ToolFragment) : TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab?) {
    tab?.let {
      fragment.binding.viewPager.currentItem = it.position
    }
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }
}
