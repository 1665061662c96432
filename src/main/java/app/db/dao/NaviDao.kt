/*
 * Room DAO writing NaviEntity rows to navi_table. Insert sets no conflict strategy, so Room's
 * default ABORT makes inserting an existing id fail.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

@Dao
interface NaviDao {
    /**
     * 插入
     */
    @Insert
    fun insert(naviEntity: NaviEntity)

    @Delete
    fun delete(naviEntity: NaviEntity)

    @Update
    fun update(naviEntity: NaviEntity)
}
