/*
 * On click, this shows a confirmation dialog asking whether to delete one schedule item;
 * confirming runs ScheduleDeleteTask for that item and activity.
 */
package app.home.listener

import android.view.View
import app.ad.DualActionListener
import com.calsalix.wxsjdh.bean.ScheduleItem
import com.calsalix.wxsjdh.ui.home.ScheduleManagerActivity
import widget.dialog.ConfirmDialog

class ScheduleDeleteClickListener(
    private val activity: ScheduleManagerActivity,
    private val item: ScheduleItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val onSure = ScheduleDeleteTask(activity, item)
        // Only the confirm action is supplied; the second slot of DualActionListener is null.
        ConfirmDialog(
            v.context, "", "确定删除该日程吗?", "取消", "确定", false, true,
            DualActionListener(onSure, null)
        ).show()
    }
}
