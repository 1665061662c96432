/*
 * Room DAO whose getAll reads every template_table row. Both inserts replace rows with clashing
 * keys, and insertRecord writes RecordEntity into record_table from this same DAO.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TemplateDao {
    /**
     * No ORDER BY, so the row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM template_table")
    fun getAll(): List<TemplateEntity>

    @Delete
    fun deleteTemplate(template: TemplateEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTemplate(template: TemplateEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: RecordEntity)
}
