/*
 * Forwards tapped calendar dates to the header's onDataChange as a zero-padded year-month-day
 * string; selections without a click and out-of-range picks are ignored.
 */
package app.schedule.ui

import android.annotation.SuppressLint
import com.haibin.calendarview.Calendar as CalendarDate
import com.haibin.calendarview.CalendarView
import com.calsalix.wxsjdh.widget.ScheduleHeaderView

class CalendarSelectListener(private val header: ScheduleHeaderView) : CalendarView.OnCalendarSelectListener {

    @SuppressLint("DefaultLocale")
    override fun onCalendarSelect(calendar: CalendarDate?, isClick: Boolean) {
        if (calendar == null) return
        // Month and day are padded to two digits, so month 3 and day 7 become 03 and 07.
        if (isClick) {
            header.onDataChange?.invoke(
                "${calendar.year}-${String.format("%02d", calendar.month)}-${String.format("%02d", calendar.day)}"
            )
        }
    }

    override fun onCalendarOutOfRange(calendar: CalendarDate?) {
    }

}
