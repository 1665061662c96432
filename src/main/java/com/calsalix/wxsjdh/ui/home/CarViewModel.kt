/*
 * Holds the calculator's selected mode in selectedTab, starting at 0, together with three binding
 * commands. Each command wraps an action that is handed this view model, so the action can reach
 * its state when the layout fires the command.
 */
package com.calsalix.wxsjdh.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import app.home.listener.CarModeOneAction
import app.home.listener.CarModeTwoAction
import app.home.listener.CarModeZeroAction
import mvvm.core.base.binding.command.BindingCommand

class CarViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val fuelCommand: BindingCommand<Any?>

    @JvmField
    val bannerCommand: BindingCommand<Any?>

    /**
     * Starts at 0, so the first mode is shown before any command runs; CarActivity observes it.
     */
    @JvmField
    val selectedTab: MutableLiveData<Int?> = MutableLiveData<Int?>(Integer.valueOf(0))

    @JvmField
    val electricCommand: BindingCommand<Any?> = BindingCommand<Any?>(CarModeZeroAction(this))

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so electricCommand
     * is built before these two.
     */
    init {
        this.fuelCommand = BindingCommand<Any?>(CarModeOneAction(this))
        this.bannerCommand = BindingCommand<Any?>(CarModeTwoAction(this))
    }
}
