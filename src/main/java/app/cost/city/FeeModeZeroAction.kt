/*
 * Sets menuVisible to 0, so FeeSubmitClickListener prices with the typeGroup rates.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.cost.FeeViewModel
import mvvm.binding.command.BindingAction

class FeeModeZeroAction(private val viewModel: FeeViewModel) : BindingAction {
    override fun call() {
        viewModel.menuVisible.value = 0
    }
}
