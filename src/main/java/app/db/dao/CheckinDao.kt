/*
 * Room DAO for CheckinEntity rows in checkin_entity. Insert replaces a row on key conflict, delete
 * and update locate rows by primary key, and getAll lists every row.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CheckinDao {
    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: CheckinEntity)

    @Delete
    fun delete(entity: CheckinEntity)

    @Update
    fun update(entity: CheckinEntity)

    /**
     * Ascending id order, the reverse of AddressDao.getAll.
     */
    @Query("SELECT * FROM checkin_entity ORDER BY id ASC")
    fun getAll(): List<CheckinEntity>
}
