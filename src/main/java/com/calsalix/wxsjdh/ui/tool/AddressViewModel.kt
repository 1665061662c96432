/*
 * Holds the list screen's address DAO and the LiveData that screen observes; deletion is delegated
 * to DeleteAddressCoroutine.
 */
package com.calsalix.wxsjdh.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.database.AppDatabase

class AddressViewModel(application: Application) : BaseViewModel(application) {
    val addressDao = AppDatabase.getDatabase(application.applicationContext).addressDao()
    /**
     * It starts as an empty list, so an observer gets an empty value before the first load posts.
     */
    val addresses = MutableLiveData<List<AddressBean>>(ArrayList())

    // 删除地址: delete on IO, then reload the list.
    suspend fun deleteAddress(bean: AddressBean) = app.address.ui.callback.DeleteAddressCoroutine(this, bean)
}
