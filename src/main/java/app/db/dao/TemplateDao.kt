package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TemplateDao {
    @Query("SELECT * FROM template_table")
    fun getAll(): List<TemplateBean>

    @Delete
    fun deleteTemplate(template: TemplateBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTemplate(template: TemplateBean)

    /**
     * Writes to record_table, not template_table; REPLACE overwrites a record with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: RecordBean)
}
