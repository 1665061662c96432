/*
 * Binding action that puts CarViewModel on tab index 1 by writing selectedTab directly, replacing
 * the current tab.
 */
package app.home.listener

import mvvm.binding.command.BindingAction as Callback2
import com.calsalix.wxsjdh.ui.home.CarViewModel

/**
 * 将selectedTab设为1
 */
class CarModeOneAction(private val carViewModel: CarViewModel) : Callback2 {
    override fun call() {
        carViewModel.selectedTab.value = 1
    }
}
