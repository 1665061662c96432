/*
 * Selects tab 3 by setting tabIndex, the value MainTabObserver switches fragments on.
 */
package app.main.callbacks

import com.calsalix.wxsjdh.ui.MainViewModel
import mvvm.binding.command.BindingAction

class SetTabThreeAction(private val viewModel: MainViewModel) : BindingAction {
    override fun call() {
        viewModel.tabIndex.value = 3
    }
}
