/*
 * Gives every tab a custom view inflated from item_layout with no parent. It ignores position, so
 * all tabs get the same layout, and nothing here sets per-tab text or icons.
 */
package app.address.ui.callback

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolTabConfigurator(val toolFragment: ToolFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(LayoutInflater.from(toolFragment.requireContext()).inflate(R.layout.item_layout, null))
    }
}
