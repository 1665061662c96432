/*
 * Rewrites the fare summary text whenever the observed mode value changes, using the currently
 * selected cost template; nothing happens while no template is selected.
 */
package app.cost.city

import androidx.lifecycle.Observer
import com.calsalix.wxsjdh.ui.cost.CostFragment

class CostPriceObserver(private val fragment: CostFragment) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        if (fragment.viewModel.selectedCost.value != null) {
            val cost = fragment.viewModel.selectedCost.value!!
            // Only 0 picks the day startPrice; null or any other value uses nightStartPrice. For
            // example, value 1 shows the night start price with the same per-kilometre step2Price.
            if (value != null && value == 0) {
                val startPrice = cost.startPrice
                fragment.binding.priceText.text = StringBuilder("起步价").append(startPrice).append("元里程").append(cost.step2Price).append("元/公里").toString()
            } else {
                fragment.binding.priceText.text = StringBuilder("起步价").append(cost.nightStartPrice).append("元里程").append(cost.step2Price).append("元/公里").toString()
            }

        }
    }
}
