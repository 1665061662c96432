/*
 * Captures the map-of-schedule-lists type so Gson can deserialize it despite generic erasure.
 */
package app.ad

import com.google.gson.reflect.TypeToken
import com.calsalix.wxsjdh.bean.ScheduleItem

class ScheduleListTypeToken : TypeToken<Map<String, MutableList<ScheduleItem>>>()
