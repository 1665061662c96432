package com.calsalix.wxsjdh.ui.cost

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.db.dao.TemplateEntity
import com.calsalix.basemvvm.base.BaseViewModel

class AddViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 0 for a day template, 1 otherwise, matching how AddActivity sets it from isDay.
     */
    @JvmField val mode = MutableLiveData<Int>(0)
    // 当前正在编辑的项
    val editingItem = MutableLiveData<TemplateEntity>()
    // The close icon goes back, like the other pages' back buttons (requester).
    @JvmField val closeCommand = requester
}
