/*
 * Room data-access implementation that stores AddressBean rows in the address_entity table. The
 * constructor builds three statement adapters, for insert-or-replace, delete by id and update by
 * id, each binding bean fields to numbered placeholders. getAll returns every row, newest id
 * first. insert, delete and update each run one adapter call inside a transaction that commits
 * only if the call returns.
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

import com.calsalix.wxsjdh.database.AddressBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateDaoImpl implements AddressDao {
  // The adapters, the getAll query and the write transactions all use this database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AddressBean> __insertionAdapterOfAddressBean;

  public final EntityDeletionOrUpdateAdapter<AddressBean> __deletionAdapterOfAddressBean;

  public final EntityDeletionOrUpdateAdapter<AddressBean> __updateAdapterOfAddressBean;

  public TemplateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressBean = new EntityInsertionAdapter<AddressBean>(__db) {
      @Override
      public String createQuery() {
        // Here id sits third among the placeholders, so nullif(?, 0) applies to placeholder 3. For
        // example, a bean with id 0 is written with a NULL id, and id 4 is written as 4. OR
        // REPLACE replaces a row that conflicts on a unique constraint.
        return "INSERT OR REPLACE INTO `address_entity` (`name`,`address`,`id`,`time`) VALUES (?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressBean value) {
        // name and address are the only fields checked for null, and each becomes SQL NULL when
        // unset. id and time are bound as longs.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }
        stmt.bindLong(3, value.id);
        stmt.bindLong(4, value.time);
      }
    };
    this.__deletionAdapterOfAddressBean = new EntityDeletionOrUpdateAdapter<AddressBean>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id alone, so the bean's other fields do not affect which row is
        // removed.
        return "DELETE FROM `address_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAddressBean = new EntityDeletionOrUpdateAdapter<AddressBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint violation. The fifth placeholder is the
        // WHERE id.
        return "UPDATE OR ABORT `address_entity` SET `name` = ?,`address` = ?,`id` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressBean value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }
        stmt.bindLong(3, value.id);
        stmt.bindLong(4, value.time);
        // Binding the same id to SET and WHERE keeps the row's id unchanged, and a bean whose id
        // matches no row updates nothing.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public List<AddressBean> getAll() {
    // Unlike the check-in query, rows come back in descending id order, so the highest id is
    // first.
    final String _sql = "SELECT * FROM address_entity ORDER BY id DESC";
    // There are no arguments, hence 0 bind slots. The pooled statement is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized to the row count, and an empty table returns an empty list.
      final List<AddressBean> _result = new ArrayList<AddressBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressBean _item;
        final String _tmpName;
        // A NULL name or address is kept as null rather than read with getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // The constructor takes values in the order name, address, id, time, which is not the
        // cursor's lookup order.
        _item = new AddressBean(_tmpName,_tmpAddress,_tmpId,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if mapping throws, closing the cursor and returning the statement to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(AddressBean addressBean) {
    // Checks that no suspending transaction is active before a blocking one is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressBean.insert(addressBean);
      // Commit is marked only after the insert returns. If the insert throws, endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AddressBean addressBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns a row count that is ignored here, so deleting an unknown id is silent.
      __deletionAdapterOfAddressBean.handle(addressBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AddressBean addressBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count is discarded as well, so callers cannot tell whether a row matched.
      __updateAdapterOfAddressBean.handle(addressBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
