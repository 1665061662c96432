/*
 * Clicking the bound view finishes ScheduleManagerActivity and closes the schedule manager screen.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.ScheduleManagerActivity

/**
 * 点击关闭当前页面
 */
class ScheduleManagerBackClickListener(
    private val scheduleManagerActivity: ScheduleManagerActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        scheduleManagerActivity.finish()
    }
}
