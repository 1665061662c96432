/*
 * Formats dates with SimpleDateFormat patterns in the China locale, such as the minute of an hour.
 */
package app.detection

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化工具
 */
object DateFormatter {

    /**
     * 格式化成分钟
     */
    fun nowM(date: Date = Date()): String = format("mm", date)

    fun format(formatString: String, date: Date): String {
        // Each call builds its own formatter, so none is shared.
        val sdf = SimpleDateFormat(formatString, Locale.CHINA)
        val ret = sdf.format(date)
        return ret
    }
}
