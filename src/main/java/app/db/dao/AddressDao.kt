/*
 * Room DAO for AddressBean rows in address_entity. Insert replaces any row with a clashing key,
 * delete and update find rows by primary key, and getAll returns every row.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calsalix.wxsjdh.database.AddressBean

@Dao
interface AddressDao {
    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(address: AddressBean)

    @Delete
    fun delete(address: AddressBean)

    @Update
    fun update(address: AddressBean)

    /**
     * Descending id puts the highest ids first, so the list runs opposite to CheckinDao's.
     */
    @Query("SELECT * FROM address_entity ORDER BY id DESC")
    fun getAll(): List<AddressBean>
}
