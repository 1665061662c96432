/*
 * Keeps tab icons in step with the selection. On select, it walks every tab and gives the selected
 * icon to the tab at the chosen position and the unselected icon to all others. Unselect and
 * reselect each update only the given tab's icon.
 */
package app.address.ui.callback

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolTabIconListener(private val fragment: ToolFragment) : TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab?) {
    // Walking all tabs resets any icon left selected, not only the previous tab's; a null tab
    // leaves every icon unselected.
    for (i in 0 until fragment.binding.tabLayout.tabCount) {
      val itemTab =
        fragment.binding.tabLayout.getTabAt(i)
      val icon: ImageView? = itemTab?.customView?.findViewById(R.id.icon)
      if (tab != null && i == tab.position) {
        icon!!.setImageResource(R.drawable.icon_selected)
      } else {
        icon!!.setImageResource(R.drawable.icon_unselected)
      }
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
    val icon = tab?.customView?.findViewById<ImageView>(R.id.icon)
    icon!!.setImageResource(R.drawable.icon_unselected)
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
    val icon = tab?.customView?.findViewById<ImageView>(R.id.icon)
    icon!!.setImageResource(R.drawable.icon_selected)
  }
}
