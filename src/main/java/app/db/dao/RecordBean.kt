/*
 * Room row for record_table with start, end and record times, two addresses, a name, and distance
 * and price kept as strings rather than numbers.
 */
package app.db.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "record_table")
data class RecordEntity(
        @PrimaryKey(autoGenerate = true)
        @JvmField val id: Int,
        @JvmField var time: Long,
        @JvmField var startTime: Long,
        @JvmField var endTime: Long,
        @JvmField var startAddress: String,
        @JvmField var endAddress: String,
        @JvmField var distance: String,
        @JvmField var price: String,
        @JvmField var name: String
) : Serializable {
    @Ignore
    constructor() : this(0, 0, 0, 0, "", "", "", "", "")
}
