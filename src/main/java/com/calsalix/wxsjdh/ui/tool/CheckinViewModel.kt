/*
 * Holds check-in records from the database's costDao, split into three LiveData lists by their
 * type value 0, 1 or 2. delete, and checkin unless autoFinish is false, run the DAO call on the IO
 * dispatcher and then call load. load reads every record, buckets them and posts each list, so
 * records with any other type appear in none.
 */
package com.calsalix.wxsjdh.ui.tool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.db.dao.CheckinEntity
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.wxsjdh.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckinViewModel(application: Application) : BaseViewModel(application) {

    val dao = AppDatabase.getDatabase(application.applicationContext).costDao()
    /**
     * Starts empty so observers get an empty list before the first load finishes.
     */
    val zeroTypeItems = MutableLiveData<List<CheckinEntity>>(ArrayList())
    val oneTypeItems = MutableLiveData<List<CheckinEntity>>(ArrayList())
    val twoTypeItems = MutableLiveData<List<CheckinEntity>>(ArrayList())

    fun delete(entity: CheckinEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dao.delete(entity)
            }
            // The IO block is awaited first, so the reload sees the record already removed.
            withContext(Dispatchers.Main) {
                load()
            }
        }

    }

    fun load() {
        viewModelScope.launch {
            // If getAll returns null, all three lists are posted empty.
            val all = withContext(Dispatchers.IO) {
                dao.getAll()
            }
            val zeros = mutableListOf<CheckinEntity>()
            val ones = mutableListOf<CheckinEntity>()
            val twos = mutableListOf<CheckinEntity>()
            // Split the stored records by their type
            all?.forEach { entity ->
                when (entity.type) {
                    0 -> zeros.add(entity)
                    1 -> ones.add(entity)
                    2 -> twos.add(entity)
                }
            }
            // postValue works from any thread; the three lists are posted separately, so observers
            // may see them change one after another.
            zeroTypeItems.postValue(zeros)
            oneTypeItems.postValue(ones)
            twoTypeItems.postValue(twos)
        }
    }

    /**
     * With autoFinish false the record is inserted but the lists stay stale until someone calls
     * load.
     */
    fun checkin(data: CheckinEntity, autoFinish: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dao.insert(data)
            }
            if (autoFinish) {
                withContext(Dispatchers.Main) {
                    load()
                }
            }
        }
    }

    // 添加检查项: insert on IO, then reload the three lists.
    fun add(entity: CheckinEntity) {
        viewModelScope.launch { app.address.ui.callback.CheckinAddCoroutine.run(this@CheckinViewModel, entity, true) }
    }
}
