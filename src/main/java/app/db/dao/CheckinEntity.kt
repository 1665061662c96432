/*
 * Room row for checkin_entity. An id of 0 lets Room generate it on insert, and checkStatus and
 * checkTime are var so a row can change before CheckinDao.update.
 */
package app.db.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "checkin_entity")
data class CheckinEntity(
        @JvmField val content: String,
        val type: Int,
        @JvmField var checkStatus: Int,
        //签到时间
        @JvmField var checkTime: Long,
        @PrimaryKey(autoGenerate = true)
        @JvmField val id: Int
)
