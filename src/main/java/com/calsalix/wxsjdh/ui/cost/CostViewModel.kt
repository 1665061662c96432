/*
 * Holds the cost screen's observable state; totalCount starts at 0 and searchKeyword at "", while
 * selectedIndex and selectedCost start with no value.
 */
package com.calsalix.wxsjdh.ui.cost

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.db.dao.TemplateEntity
import com.calsalix.basemvvm.base.BaseViewModel

class CostViewModel(application: Application) : BaseViewModel(application) {
    val selectedIndex = MutableLiveData<Int>()
    @JvmField val totalCount = MutableLiveData<Int>(0)
    @JvmField val searchKeyword = MutableLiveData<String>("")
    val selectedCost = MutableLiveData<TemplateEntity?>()

}
