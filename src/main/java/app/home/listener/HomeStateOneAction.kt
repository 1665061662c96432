/*
 * Binding action that sets countLiveData to 1; setValue must run on the main thread.
 */
package app.home.listener

import mvvm.binding.command.BindingAction as Callback
import com.calsalix.wxsjdh.ui.home.HomeViewModel

class HomeStateOneAction(private val viewModel: HomeViewModel) : Callback {
    override fun call() {
        viewModel.countLiveData.setValue(1)
    }
}
