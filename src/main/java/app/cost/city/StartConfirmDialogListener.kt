/*
 * On confirming the finish dialog, stops the idle timer, writes title, end time, end address,
 * distance and fee text into the record held by locationLiveData, and inserts it on the IO
 * dispatcher. Only after the insert returns does it close the screen and post ToFragmentEvent(1)
 * on the main thread.
 */
package app.cost.city

import androidx.lifecycle.viewModelScope
import app.ad.LocationHelper
import com.calsalix.wxsjdh.bean.ToFragmentEvent
import com.calsalix.wxsjdh.database.AppDatabase
import com.calsalix.wxsjdh.dialog.OverDialog
import com.calsalix.wxsjdh.ui.cost.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class StartConfirmDialogListener(private val activity: StartActivity) : OverDialog.ConfirmListener() {
    override fun onConfirm() {
        activity.viewModel.stopIdleTimer()
        // The fields are set on the object held by locationLiveData, which the insert below reads
        // again, so the edits are what gets stored.
        val record = activity.viewModel.locationLiveData.value
        
        // 保存名称
        record?.name = activity.binding.tvTitle.text.toString()
        // 保存结束时间
        record?.endTime = System.currentTimeMillis()
        // 保存结束地址
        record?.endAddress = LocationHelper.address
        // 保存里程信息
        record?.distance = activity.binding.tvDistance.text.toString()
        // 保存计费信息
        record?.price = activity.binding.tvFee.text.toString()
        
        activity.viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If locationLiveData holds null, the !! throws here and the screen is not closed.
                AppDatabase.getDatabase(activity).orderDao().insertRecord(activity.viewModel.locationLiveData.value!!)
            }
            /**
             * Finishing and posting wait for the insert, so a receiver refreshing on this event
             * can already read the new record.
             */
            withContext(Dispatchers.Main) {
                activity.finish()
                // 发送刷新数据通知
                EventBus.getDefault().post(ToFragmentEvent(1))
            }
        }
    }
}
