/*
 * Holds the detail screen's address DAO from the shared app database, plus two mutable text
 * fields, query and filter.
 */
package com.calsalix.wxsjdh.ui.tool

import android.app.Application
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.wxsjdh.database.AppDatabase

class AddressDetailViewModel(application: Application) : BaseViewModel(application) {
    val addressDao = AppDatabase.getDatabase(application.applicationContext).addressDao()

    var query = ""
    var filter = ""
}
