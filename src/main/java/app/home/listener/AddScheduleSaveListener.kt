/*
 * Saves the typed schedule text into the shared ScheduleStorage map under the activity's dateKey.
 * A new entry is appended to that date's list, and the list is created on first use. An edit is
 * passed through setNew to the stored item with the same id. The change listener, when set, gets
 * the item id (for an edit only if a stored match is found), then storage is saved and the screen
 * closes.
 */
package app.home.listener

import android.view.View
import app.ad.ScheduleStorage
import com.calsalix.wxsjdh.bean.ScheduleItem
import com.calsalix.wxsjdh.ui.home.AddScheduleActivity
import util.ToastUtil

class AddScheduleSaveListener(private val activity: AddScheduleActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val content = activity.binding.etContent.text.toString()
        // Empty text shows a toast and keeps the screen open, and nothing is stored.
        if (content.isEmpty()) {
            ToastUtil.showToast(activity, "请输入今日计划~")
        } else {
            activity.scheduleItem?.content = content
            activity.scheduleItem?.addTime = System.currentTimeMillis()
            if (activity.isNewSchedule) {
                val dateKey = activity.dateKey
                val item = ScheduleItem(content)
                val list = ScheduleStorage.scheduleMap.getOrPut(dateKey) { ArrayList() }
                list.add(item)
                ScheduleStorage.dataChangeListener?.invoke(item.id)
                ScheduleStorage.save()
            } else {
                val dateKey = activity.dateKey
                val editedItem = activity.scheduleItem!!
                val list = ScheduleStorage.scheduleMap[dateKey]
                if (list != null) {
                    // Matching is by id. If the date has no list or no matching item, only save()
                    // runs.
                    val storedItem = list.firstOrNull { it.id == editedItem.id }
                    if (storedItem != null) {
                        storedItem.setNew(editedItem)
                        ScheduleStorage.dataChangeListener?.invoke(editedItem.id)
                    }
                }
                ScheduleStorage.save()
            }
            activity.finish()
        }
    }
}
