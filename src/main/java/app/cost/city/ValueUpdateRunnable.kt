/*
 * Sets the view model's searchKeyword to the text captured at construction when run.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.cost.CostFragment

class ValueUpdateRunnable(private val fragment: CostFragment, private val text: String): Runnable {
    override fun run() {
        fragment.viewModel.searchKeyword.value = text
    }

}
