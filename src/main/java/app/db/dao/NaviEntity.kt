/*
 * Room row for navi_table holding one route: start and end coordinates, place names, addresses, a
 * date string and an isTop flag that defaults to false. It is Serializable, so a whole route can
 * pass through Java serialization.
 */
package app.db.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "navi_table")
data class NaviEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Long, var date: String, var startLatitude: Double, var startLongitude: Double,
        var endLatitude: Double, var endLongitude: Double, var startPlaceName: String,
        var endPlaceName: String, var startAddress: String, var endAddress: String, var isTop: Boolean = false) : Serializable
