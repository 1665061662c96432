/*
 * Holds the home screen's LiveData state and four binding commands. Count has no initial value,
 * loading starts false and tab starts at 0. Each command wraps an action handed this view model.
 * The commands are built in init, which runs after the LiveData initializers above it, so any
 * action can read those fields as soon as it exists.
 */
package com.calsalix.wxsjdh.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import app.home.listener.HomeStateOneAction
import app.home.listener.HomeStateOneVisibleAction
import app.home.listener.HomeStateTwoAction
import app.home.listener.HomeStateZeroAction
import mvvm.core.base.binding.command.BindingCommand

class HomeViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val stateZeroCommand: BindingCommand<Any?>

    @JvmField
    val stateOneVisibleCommand: BindingCommand<Any?>

    @JvmField
    val stateTwoCommand: BindingCommand<Any?>

    @JvmField
    val stateOneCommand: BindingCommand<Any?>

    /**
     * Created without a value, so value reads null and observers get nothing until something sets
     * it.
     */
    @JvmField
    val countLiveData: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Starts false, so observers see a not-loading state until a command or caller changes it.
     */
    @JvmField
    val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    @JvmField
    val tabLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>(Integer.valueOf(0))

    /**
     * The commands are assigned here rather than inline; by declaration order the three LiveData
     * fields are already set when each action receives this.
     */
    init {
        this.stateZeroCommand = BindingCommand<Any?>(HomeStateZeroAction(this))
        this.stateOneVisibleCommand = BindingCommand<Any?>(HomeStateOneVisibleAction(this))
        this.stateTwoCommand = BindingCommand<Any?>(HomeStateTwoAction(this))
        this.stateOneCommand = BindingCommand<Any?>(HomeStateOneAction(this))
    }
}
