/*
 * Orders ScheduleItem values newest first by comparing o2.addTime against o1.addTime, so later
 * additions sort ahead.
 */
package app.home.listener

import com.calsalix.wxsjdh.bean.ScheduleItem

/**
 * 按照添加时间倒序排序
 */
class ScheduleAddTimeComparator : Comparator<ScheduleItem> {
    override fun compare(o1: ScheduleItem, o2: ScheduleItem): Int {
        return compareValues(
            o2.addTime,
            o1.addTime
        )
    }
}
