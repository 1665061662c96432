/*
 * Binding action that puts CarViewModel on tab index 2 by writing selectedTab directly, replacing
 * the current tab.
 */
package app.home.listener

import mvvm.binding.command.BindingAction as Callback2
import com.calsalix.wxsjdh.ui.home.CarViewModel

/**
 * 将selectedTab设为2
 */
class CarModeTwoAction(private val carViewModel: CarViewModel) : Callback2 {
    override fun call() {
        carViewModel.selectedTab.value = 2
    }
}
