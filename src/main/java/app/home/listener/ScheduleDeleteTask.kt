/*
 * Removes the first item with a matching id from the schedule list for the activity's
 * selectedDate. It calls dataChangeListener with that id only when something was removed, and
 * calls ScheduleStorage.save in every case.
 */
package app.home.listener

import app.ad.ScheduleStorage
import com.calsalix.wxsjdh.bean.ScheduleItem
import com.calsalix.wxsjdh.ui.home.ScheduleManagerActivity

/**
 * 删除行程任务
 */
class ScheduleDeleteTask(
    private val activity: ScheduleManagerActivity,
    private val item: ScheduleItem
) : () -> Unit {
    override fun invoke() {
        // 1. 从数据中删除行程
        ScheduleStorage.scheduleMap[activity.selectedDate]?.firstOrNull { it.id == item.id }
            ?.let { target ->
                ScheduleStorage.scheduleMap[activity.selectedDate]?.remove(target)
                // 2. 通知更新
                ScheduleStorage.dataChangeListener?.invoke(item.id)
            }
        ScheduleStorage.save()
    }
}
