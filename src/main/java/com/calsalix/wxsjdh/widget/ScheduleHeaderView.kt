package com.calsalix.wxsjdh.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.schedule.ui.CalendarSelectListener
import app.schedule.ui.HeaderClickListener
import com.calsalix.wxsjdh.R
import com.haibin.calendarview.CalendarView

/**
 * Header of the schedule list: the month calendar (id calendarView; a tapped day goes to
 * onDataChange as "yyyy-MM-dd") and an add button (onAdd).
 */
class ScheduleHeaderView(context: Context) : LinearLayout(context) {
    var onAdd: (() -> Unit)? = null
    var onDataChange: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        val calendar = CalendarView(context)
        calendar.id = R.id.calendarView
        calendar.setOnCalendarSelectListener(CalendarSelectListener(this))
        addView(calendar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val add = TextView(context)
        add.text = "+"
        add.gravity = Gravity.CENTER
        add.setOnClickListener(HeaderClickListener(this))
        addView(add, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
