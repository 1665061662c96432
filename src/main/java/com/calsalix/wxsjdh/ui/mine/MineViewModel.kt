/*
 * An empty view model that only passes the Application to BaseViewModel.
 */
package com.calsalix.wxsjdh.ui.mine

import android.app.Application

import com.calsalix.basemvvm.base.BaseViewModel

class MineViewModel(application: Application) : BaseViewModel(application) {

}
