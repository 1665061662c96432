/*
 * Holds schedules in memory as a string-keyed map of lists and writes the whole map as one JSON
 * string to private SharedPreferences. save only works after MyApplication.instance has been set,
 * and each call replaces the stored value rather than merging it.
 */
package app.ad

import android.content.Context
import com.google.gson.Gson
import com.calsalix.wxsjdh.MyApplication
import com.calsalix.wxsjdh.bean.ScheduleItem

/**
 * 负责日程数据的存取（仅日程相关状态）
 * - 在内存中维护 scheduleMap
 * - 提供读取、保存、数据变更回调
 */
object ScheduleStorage {

    /** 当前内存中的日程表 */
    var scheduleMap: MutableMap<String, MutableList<ScheduleItem>> = mutableMapOf()

    /** 数据变更回调 */
    var dataChangeListener: ((String) -> Unit)? = null

    /** 获取指定日期的日程（可能为 null） */
    fun getSchedule(key: String): List<ScheduleItem>? = scheduleMap[key]

    /** 将全部日程保存到本地持久化存储（全量写入） */
    fun save() {
        // Throws IllegalStateException if this is called before the application instance exists.
        val context = MyApplication.instance ?: error("Not yet initialized")
        // Gson.toJson returns a String even though the variable is typed Any, so the when below
        // always takes its String branch.
        val scheduleMapString: Any = Gson().toJson(this.scheduleMap)

        // commit writes synchronously on the calling thread and replaces any earlier value under
        // ScheduleDataStr.
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            .edit()
            .run {
                when (scheduleMapString) {
                    is String -> putString("ScheduleDataStr", scheduleMapString)
                    is Int -> putInt("ScheduleDataStr", scheduleMapString)
                    is Boolean -> putBoolean("ScheduleDataStr", scheduleMapString)
                    is Float -> putFloat("ScheduleDataStr", scheduleMapString)
                    is Long -> putLong("ScheduleDataStr", scheduleMapString)
                    else -> putString("ScheduleDataStr", scheduleMapString.toString())
                }
            }
            .commit()
    }


}
