/*
 * Binding action that selects tab 2 in the view model and then marks loading true, both through
 * main-thread setValue.
 */
package app.home.listener

import mvvm.binding.command.BindingAction as Callback
import com.calsalix.wxsjdh.ui.home.HomeViewModel

class HomeStateTwoAction(private val viewModel: HomeViewModel) : Callback {
    override fun call() {
        viewModel.tabLiveData.setValue(2)
        viewModel.loadingLiveData.setValue(true)
    }
}
