/*
 * Holds the selected main tab as LiveData starting at 0. It also holds four binding commands, each
 * wrapping a SetTab action constructed with this view model.
 */
package com.calsalix.wxsjdh.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.main.callbacks.SetTabOneAction
import app.main.callbacks.SetTabThreeAction
import app.main.callbacks.SetTabTwoAction
import app.main.callbacks.SetTabZeroAction
import mvvm.core.base.binding.command.BindingCommand
import com.calsalix.basemvvm.base.BaseViewModel

class MainViewModel(application: Application): BaseViewModel(application) {

    // 首页切换控制
    @JvmField val tabIndex = MutableLiveData(0)

    /**
     * The commands pair in order with SetTabZeroAction through SetTabThreeAction, matching tab
     * indexes 0 to 3 by name.
     */
    @JvmField val primaryLoader: BindingCommand<Any> = BindingCommand(SetTabZeroAction(this))
    @JvmField val secondaryLoader: BindingCommand<Any> = BindingCommand(SetTabOneAction(this))
    @JvmField val tertiaryLoader: BindingCommand<Any> = BindingCommand(SetTabTwoAction(this))
    @JvmField val quaternaryLoader: BindingCommand<Any> = BindingCommand(SetTabThreeAction(this))
}
