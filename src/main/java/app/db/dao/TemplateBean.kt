package app.db.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Prices and distances are stored as strings; isDay, freeWait and waitPrice are nullable.
 */
@Entity(tableName = "template_table")
data class TemplateBean(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        val cityName: String = "",
        val startPrice: String = "",
        val startDis: String = "",
        val nightStartPrice: String = "",
        val nightDuring: String = "",
        val step2Dis: String = "",
        val step2Price: String = "",
        val step3Price: String = "",
        val isDay: Boolean? = true,
        val freeWait: String? = "0",
        val waitPrice: String? = "0"
) : Serializable {
    @Ignore
    constructor() : this(0, "", "", "", "", "", "", "", "", true, "", "")
}
