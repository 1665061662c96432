package app.db.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "record_table")
data class RecordBean(
        @PrimaryKey(autoGenerate = true)
        val id: Int,
        var time: Long,
        var startTime: Long,
        var endTime: Long,
        var startAddress: String,
        var endAddress: String,
        var distance: String,
        var price: String,
        var name: String
) : Serializable {
    @Ignore
    constructor() : this(0, 0, 0, 0, "", "", "", "", "")
}
