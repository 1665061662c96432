/*
 * Gives the tool screen's view model a cost DAO, obtained from the app database using the
 * application context rather than a screen's context.
 */
package com.calsalix.wxsjdh.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.wxsjdh.database.AppDatabase

class ToolViewModel(application: Application) : BaseViewModel(application) {
    val dao = AppDatabase.getDatabase(application.applicationContext).costDao()

    init {
        MutableLiveData<MutableList<Any>>(arrayListOf())
        MutableLiveData<MutableList<Any>>(arrayListOf())
        MutableLiveData<MutableList<Int>>(arrayListOf())
    }
}
