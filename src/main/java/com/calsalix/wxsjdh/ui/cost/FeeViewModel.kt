/*
 * Fee screen state: menuVisible starts at 0, and each of the two binding commands wraps an action
 * that receives this view model.
 */
package com.calsalix.wxsjdh.ui.cost

import android.app.Application
import androidx.lifecycle.MutableLiveData
import mvvm.core.base.binding.command.BindingCommand
import app.cost.city.FeeModeOneAction
import app.cost.city.FeeModeZeroAction
import com.calsalix.basemvvm.base.BaseViewModel

class FeeViewModel(application: Application) : BaseViewModel(application) {
    val menuVisible = MutableLiveData(0)
    val cardItems = BindingCommand<Any>(FeeModeZeroAction(this))
    val itemList = BindingCommand<Any>(FeeModeOneAction(this))

}
