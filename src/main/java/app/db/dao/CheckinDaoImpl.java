/*
 * Room data-access implementation that stores CheckinEntity rows in the checkin_entity table. The
 * constructor builds three statement adapters, for insert-or-replace, delete by id and update by
 * id. Each adapter pairs a SQL string with a bind method that copies entity fields into the
 * numbered placeholders. insert, delete and update each wrap one adapter call in a transaction,
 * and getAll maps every row back to an entity in ascending id order.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckinDaoImpl implements CheckinDao {
  // Every adapter and query runs against this database, and the write methods open and close their
  // transactions on it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CheckinEntity> __insertionAdapterOfCheckinEntity;

  public final EntityDeletionOrUpdateAdapter<CheckinEntity> __deletionAdapterOfCheckinEntity;

  public final EntityDeletionOrUpdateAdapter<CheckinEntity> __updateAdapterOfCheckinEntity;

  public CheckinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckinEntity = new EntityInsertionAdapter<CheckinEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than 0. For example, id 0 binds 0 at
        // placeholder 5 and is stored as NULL, while id 7 is stored as 7. OR REPLACE replaces any
        // existing row that conflicts on a unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `checkin_entity` (`content`,`type`,`checkStatus`,`checkTime`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckinEntity value) {
        // Placeholders are numbered from 1 in the column order of the INSERT. content is the only
        // field checked for null, so a null string becomes SQL NULL, while the other fields are
        // bound as longs.
        if (value.content == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.content);
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.checkStatus);
        stmt.bindLong(4, value.checkTime);
        stmt.bindLong(5, value.id);
      }
    };
    this.__deletionAdapterOfCheckinEntity = new EntityDeletionOrUpdateAdapter<CheckinEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id alone, so only the entity's id field matters here.
        return "DELETE FROM `checkin_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckinEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCheckinEntity = new EntityDeletionOrUpdateAdapter<CheckinEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. id appears both in SET and in
        // WHERE.
        return "UPDATE OR ABORT `checkin_entity` SET `content` = ?,`type` = ?,`checkStatus` = ?,`checkTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckinEntity value) {
        if (value.content == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.content);
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.checkStatus);
        stmt.bindLong(4, value.checkTime);
        stmt.bindLong(5, value.id);
        // The sixth placeholder is the WHERE id. Binding the same id as the fifth means an update
        // never moves a row to another id, and an id that matches no row changes nothing.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(CheckinEntity task) {
    // Checks that no suspending transaction is active before a blocking transaction is started on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCheckinEntity.insert(task);
      // This is reached only if the insert did not throw. endTransaction in finally then commits;
      // if the insert threw, the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CheckinEntity task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. The row count it returns is discarded, so a
      // missing id passes silently.
      __deletionAdapterOfCheckinEntity.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CheckinEntity task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is ignored, so an entity whose id has no row is
      // not reported.
      __updateAdapterOfCheckinEntity.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CheckinEntity> getAll() {
    final String _sql = "SELECT * FROM checkin_entity ORDER BY id ASC";
    // The query takes no arguments, hence 0 bind slots. The statement comes from Room's shared
    // pool, so it has to be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so a missing column throws
      // here instead of reading a wrong index.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCheckStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkStatus");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count, so an empty table yields an empty list, not null.
      final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckinEntity _item;
        final String _tmpContent;
        // A NULL content stays null in the entity. The numeric columns are read directly as int or
        // long.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpCheckStatus;
        _tmpCheckStatus = _cursor.getInt(_cursorIndexOfCheckStatus);
        final long _tmpCheckTime;
        _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new CheckinEntity(_tmpContent,_tmpType,_tmpCheckStatus,_tmpCheckTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
