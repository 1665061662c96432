/*
 * Maps template and trip-record objects to and from two SQLite tables through Room. The
 * constructor builds reusable write statements: an upsert for each table and a delete-by-id for
 * templates, all kept in fields, plus further delete statements for records and for whole tables.
 * Each public write method runs its statement inside its own transaction. getAll reads every
 * template row back and rebuilds each entity column by column. String columns map to String
 * fields, with SQL NULL kept as Java null, and the isDay flag is stored as an integer.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TemplateDao on the single RoomDatabase passed in; every statement and query here runs
 * against that one database.
 */
public final class RoomTripDao implements TemplateDao {
    /**
     * Shared by all adapters and methods; its begin/end transaction calls wrap every write in this
     * class.
     */
    public final RoomDatabase database;
    /**
     * Upserts template rows; as a SharedSQLiteStatement it reuses one compiled statement across
     * calls.
     */
    public final EntityInsertionAdapter<TemplateEntity> templateInsertAdapter;
    public final EntityInsertionAdapter<RecordEntity> recordInsertAdapter;
    /**
     * Deletes a template row chosen by id alone.
     */
    public final EntityDeletionOrUpdateAdapter<TemplateEntity> templateDeleteAdapter;

    public RoomTripDao(RoomDatabase database) {
        this.database = database;
        this.templateInsertAdapter = new EntityInsertionAdapter<TemplateEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, which lets SQLite pick the row id when
                // `id` is the integer primary key. For example, id 0 adds a new row, while id 7
                // replaces any existing row 7 because of OR REPLACE.
                return "INSERT OR REPLACE INTO `template_table` (`id`,`cityName`,`startPrice`,`startDis`,`nightStartPrice`,`nightDuring`,`step2Dis`,`step2Price`,`step3Price`,`isDay`,`freeWait`,`waitPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TemplateEntity templateEntity) {
                // Parameter indexes are 1-based and follow the column order in createQuery, so
                // adding a column means changing both places.
                supportSQLiteStatement.bindLong(1, templateEntity.id);
                // Each nullable String column gets an explicit bindNull, because bindString needs
                // a non-null value.
                if (templateEntity.cityName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, templateEntity.cityName);
                }
                if (templateEntity.startPrice == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, templateEntity.startPrice);
                }
                if (templateEntity.startDis == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, templateEntity.startDis);
                }
                if (templateEntity.nightStartPrice == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, templateEntity.nightStartPrice);
                }
                if (templateEntity.nightDuring == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, templateEntity.nightDuring);
                }
                if (templateEntity.step2Dis == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, templateEntity.step2Dis);
                }
                if (templateEntity.step2Price == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, templateEntity.step2Price);
                }
                if (templateEntity.step3Price == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, templateEntity.step3Price);
                }
                // The Boolean flag is stored as 1/0
                Boolean day = templateEntity.isDay;
                // A null flag stays NULL in the column, so reading it back gives null rather than
                // false.
                Integer num = null;
                if (day == null) {
                    num = null;
                } else {
                    num = day.booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    // true binds 1 and false binds 0.
                    supportSQLiteStatement.bindLong(10, num.intValue());
                }
                if (templateEntity.freeWait == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, templateEntity.freeWait);
                }
                if (templateEntity.waitPrice == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, templateEntity.waitPrice);
                }
            }
        };
        this.recordInsertAdapter = new EntityInsertionAdapter<RecordEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same id rule as templates: 0 becomes NULL through nullif, and a nonzero id
                // replaces the row with that id.
                return "INSERT OR REPLACE INTO `record_table` (`id`,`time`,`startTime`,`endTime`,`startAddress`,`endAddress`,`distance`,`price`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RecordEntity recordEntity) {
                // The id and the three time fields use bindLong with no null branch; only the
                // address, distance, price and name columns can be NULL.
                supportSQLiteStatement.bindLong(1, recordEntity.id);
                supportSQLiteStatement.bindLong(2, recordEntity.time);
                supportSQLiteStatement.bindLong(3, recordEntity.startTime);
                supportSQLiteStatement.bindLong(4, recordEntity.endTime);
                if (recordEntity.startAddress == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, recordEntity.startAddress);
                }
                if (recordEntity.endAddress == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, recordEntity.endAddress);
                }
                if (recordEntity.distance == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, recordEntity.distance);
                }
                if (recordEntity.price == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, recordEntity.price);
                }
                if (recordEntity.name == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, recordEntity.name);
                }
            }
        };
        this.templateDeleteAdapter = new EntityDeletionOrUpdateAdapter<TemplateEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only the entity's id is bound, so the other fields of the passed object do not
                // affect which row is removed.
                return "DELETE FROM `template_table` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TemplateEntity templateEntity) {
                supportSQLiteStatement.bindLong(1, templateEntity.id);
            }
        };
        // Delete-by-id statement for record_table, shaped like the template delete above.
        new EntityDeletionOrUpdateAdapter<RecordEntity>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `record_table` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RecordEntity recordEntity) {
                supportSQLiteStatement.bindLong(1, recordEntity.id);
            }
        };
        // Statement that clears every row of template_table.
        new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM template_table";
            }
        };
        // Statement that clears every row of record_table.
        new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM record_table";
            }
        };
    }

    @Override
    public void insertTemplate(TemplateEntity templateEntity) {
        // Fails fast when the calling thread is inside a suspending Room transaction, which this
        // blocking call cannot join.
        this.database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back; the finally block also keeps the transaction depth balanced.
        this.database.beginTransaction();
        try {
            this.templateInsertAdapter.insert(templateEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertRecord(RecordEntity recordEntity) {
        this.database.assertNotSuspendingTransaction();
        // Same transaction pattern as insertTemplate: the write is committed only when insert
        // returns normally.
        this.database.beginTransaction();
        try {
            this.recordInsertAdapter.insert(recordEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteTemplate(TemplateEntity templateEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of deleted rows, which is discarded; an id with no
            // matching row deletes nothing and raises no error.
            this.templateDeleteAdapter.handle(templateEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<TemplateEntity> getAll() {
        Boolean isDay;
        // The statement has 0 bind arguments. The acquired statement comes from Room's pool and must
        // be released in the finally block.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM template_table", 0);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is used directly rather than copied, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Column indexes are looked up once by name, so the table's column order does not
            // matter; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
            int startPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startPrice");
            int startDisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDis");
            int nightStartPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightStartPrice");
            int nightDuringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightDuring");
            int step2DisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step2Dis");
            int step2PriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step2Price");
            int step3PriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step3Price");
            int isDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDay");
            int freeWaitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freeWait");
            int waitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waitPrice");
            // The list is sized from the row count to avoid growing it; an empty table gives an
            // empty list, not null.
            ArrayList templates = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read with getInt and has no null branch, matching how it is bound on
                // insert.
                int id = cursor.getInt(idIndex);
                String waitPrice = null;
                String cityName = cursor.isNull(cityNameIndex) ? null : cursor.getString(cityNameIndex);
                String startPrice = cursor.isNull(startPriceIndex) ? null : cursor.getString(startPriceIndex);
                String startDis = cursor.isNull(startDisIndex) ? null : cursor.getString(startDisIndex);
                String nightStartPrice = cursor.isNull(nightStartPriceIndex) ? null : cursor.getString(nightStartPriceIndex);
                String nightDuring = cursor.isNull(nightDuringIndex) ? null : cursor.getString(nightDuringIndex);
                String step2Dis = cursor.isNull(step2DisIndex) ? null : cursor.getString(step2DisIndex);
                String step2Price = cursor.isNull(step2PriceIndex) ? null : cursor.getString(step2PriceIndex);
                String step3Price = cursor.isNull(step3PriceIndex) ? null : cursor.getString(step3PriceIndex);
                // Any nonzero stored value becomes true: 1 gives true, 0 gives false and NULL
                // gives null.
                Integer isDayValue = cursor.isNull(isDayIndex) ? null : cursor.getInt(isDayIndex);
                if (isDayValue == null) {
                    isDay = null;
                } else {
                    isDay = Boolean.valueOf(isDayValue.intValue() != 0);
                }
                String freeWait = cursor.isNull(freeWaitIndex) ? null : cursor.getString(freeWaitIndex);
                // waitPrice starts as null and is overwritten only when the column is non-NULL,
                // which gives the same result as the ternaries above.
                if (!cursor.isNull(waitPriceIndex)) {
                    waitPrice = cursor.getString(waitPriceIndex);
                }
                templates.add(new TemplateEntity(id, cityName, startPrice, startDis, nightStartPrice, nightDuring, step2Dis, step2Price, step3Price, isDay, freeWait, waitPrice));
            }
            return templates;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled statement is
            // returned.
            cursor.close();
            statement.release();
        }
    }
}
