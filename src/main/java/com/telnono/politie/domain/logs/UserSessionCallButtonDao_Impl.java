/*
 * Stores UserSessionCallButton objects, each just an app id and a timestamp, as rows and reads
 * them back through one RoomDatabase. The constructor creates the insertion adapter and the shared
 * DELETE statement once, for reuse by later calls. insert and deleteAll run inside a transaction.
 * getAll and count use a pooled query and a cursor, and both are released in finally blocks.
 */
package com.telnono.politie.domain.logs;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnono.politie.model.UserSessionCallButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserSessionCallButtonDao on table `UserSessionCallButton`: the REPLACE insert of BaseLogsDao
 * and the getAll, count and deleteAll queries, each run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionCallButtonDao_Impl extends UserSessionCallButtonDao {
  // Database behind every statement, transaction and cursor in this class.
  private final RoomDatabase __db;

  // Used by every insert; its two placeholders are filled by bind at indices 1 and 2 in the column
  // order of the SQL.
  private final EntityInsertionAdapter<UserSessionCallButton> __insertionAdapterOfUserSessionCallButton;

  // Shared compiled DELETE, reused across deleteAll calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserSessionCallButtonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionCallButton = new EntityInsertionAdapter<UserSessionCallButton>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserSessionCallButton` (`app_id`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionCallButton value) {
        // Null fields are bound as SQL NULL; bindString is reached only with a non-null value.
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so usersessioncallbutton is the table
        // that the insert fills.
        final String _query = "DELETE FROM usersessioncallbutton";
        return _query;
      }
    };
  }

  // The row id from insertAndReturnId is returned only after setTransactionSuccessful; if the
  // insert throws, endTransaction in the finally undoes it.
  @Override
  public long insert(final UserSessionCallButton data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserSessionCallButton.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Release waits until after endTransaction, so the shared statement is freed only once the
    // transaction has closed, whether it committed or failed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Builds one UserSessionCallButton per row, in cursor order, from the two string columns; an
  // empty table returns an empty list.
  @Override
  public List<UserSessionCallButton> getAll() {
    final String _sql = "SELECT * FROM usersessioncallbutton";
    // Pooled query with no bind arguments, returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor; null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once before the loop; a missing column throws here instead of
      // failing on each row.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<UserSessionCallButton> _result = new ArrayList<UserSessionCallButton>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserSessionCallButton _item;
        final String _tmpAppId;
        // A NULL in the row becomes null in the object, rather than being read through getString.
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new UserSessionCallButton(_tmpAppId,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) yields one row holding the total, so the branch that returns 0 covers only a cursor
  // with no first row.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM usersessioncallbutton";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because both columns are strings and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
