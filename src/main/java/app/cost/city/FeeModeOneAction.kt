/*
 * Sets menuVisible to 1, so FeeSubmitClickListener prices with the payGroup rates.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.cost.FeeViewModel
import mvvm.binding.command.BindingAction

class FeeModeOneAction(private val viewModel: FeeViewModel) : BindingAction {
    override fun call() {
        viewModel.menuVisible.value = 1
    }
}
