/*
 * Starts StartActivity with the view model's selected cost; selectedCost must hold a value, or the
 * !! throws.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.cost.StartActivity

class BeanStartLambda(private val fragment: CostFragment): () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        StartActivity.start(activity, fragment.viewModel.selectedCost.value!!)
    }
}
