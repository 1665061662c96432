/*
 * On click, this opens AddScheduleActivity for the given schedule item and passes along the
 * manager activity's currently selected date.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.bean.ScheduleItem
import com.calsalix.wxsjdh.ui.home.AddScheduleActivity
import com.calsalix.wxsjdh.ui.home.ScheduleManagerActivity

class ScheduleEditClickListener(
    private val activity: ScheduleManagerActivity,
    private val item: ScheduleItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        AddScheduleActivity.start(activity, activity.selectedDate, item)
    }
}
