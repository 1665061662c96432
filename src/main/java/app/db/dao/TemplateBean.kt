/*
 * Room row for template_table holding per-city pricing values, all stored as strings. Every
 * property has a default, and isDay, freeWait and waitPrice are nullable, so code reading them
 * must handle null.
 */
package app.db.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "template_table")
data class TemplateEntity(
        @PrimaryKey(autoGenerate = true)
        @JvmField val id: Int = 0,
        @JvmField val cityName: String = "",
        @JvmField val startPrice: String = "",
        @JvmField val startDis: String = "",
        @JvmField val nightStartPrice: String = "",
        @JvmField val nightDuring: String = "",
        @JvmField val step2Dis: String = "",
        @JvmField val step2Price: String = "",
        @JvmField val step3Price: String = "",
        @JvmField val isDay: Boolean? = true,
        @JvmField val freeWait: String? = "0",
        @JvmField val waitPrice: String? = "0"
) : Serializable {
    /**
     * Unlike the parameter defaults, this constructor sets freeWait and waitPrice to empty strings
     * instead of "0". Code that parses those values must handle both forms.
     */
    @Ignore
    constructor() : this(0, "", "", "", "", "", "", "", "", true, "", "")
}
