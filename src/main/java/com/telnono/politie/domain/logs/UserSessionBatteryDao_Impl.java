/*
 * Stores UserSessionBattery objects as rows of three text columns and reads them back, all through
 * one RoomDatabase. The constructor builds the insertion adapter and the shared DELETE statement
 * once, and every later call reuses them. Writes go through a transaction opened and closed by
 * insert or deleteAll. Reads take a pooled query, walk a cursor and free both in finally blocks.
 * percentage is kept as a string both ways, so all three columns move without any conversion.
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

import com.telnono.politie.model.UserSessionBattery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserSessionBatteryDao on table `UserSessionBattery`: the REPLACE insert of BaseLogsDao
 * and the getAll, count and deleteAll queries, each run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionBatteryDao_Impl extends UserSessionBatteryDao {
  // Database that owns the transactions and cursors used by every method below.
  private final RoomDatabase __db;

  // Reused by every insert; bind indices 1, 2 and 3 follow the column order app_id, timestamp,
  // percentage in its SQL.
  private final EntityInsertionAdapter<UserSessionBattery> __insertionAdapterOfUserSessionBattery;

  // One compiled DELETE shared across deleteAll calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserSessionBatteryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionBattery = new EntityInsertionAdapter<UserSessionBattery>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserSessionBattery` (`app_id`,`timestamp`,`percentage`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionBattery value) {
        // Each of the three getters is checked for null and written as SQL NULL, so a partly
        // filled object can still be stored.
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
        // percentage goes in with bindString like the other fields, so its text is stored exactly
        // as given and read back the same way.
        if (value.getPercentage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPercentage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase usersessionbattery names the same table as `UserSessionBattery` in the insert,
        // because SQLite compares table names without case.
        final String _query = "DELETE FROM usersessionbattery";
        return _query;
      }
    };
  }

  // The row id comes from insertAndReturnId inside a transaction; a throwing insert skips
  // setTransactionSuccessful, and the finally then rolls back.
  @Override
  public long insert(final UserSessionBattery data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserSessionBattery.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before beginTransaction and handed back after endTransaction, both in
    // this order, so it is not released while the DELETE is still open.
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

  // Looks up the three column indices once and then builds one UserSessionBattery per row; no rows
  // gives an empty list.
  @Override
  public List<UserSessionBattery> getAll() {
    final String _sql = "SELECT * FROM usersessionbattery";
    // Zero bind arguments, since the SQL has no placeholders; the query object goes back to its
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means no copied cursor, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      // The list is sized to the cursor's row count up front, so adding the rows does not make it
      // grow.
      final List<UserSessionBattery> _result = new ArrayList<UserSessionBattery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserSessionBattery _item;
        final String _tmpAppId;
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
        final String _tmpPercentage;
        // A NULL column becomes a Java null rather than being read through getString.
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
        }
        _item = new UserSessionBattery(_tmpAppId,_tmpTimestamp,_tmpPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the single value that COUNT(*) returns; the 0 fallback is used only if the cursor cannot
  // move to a first row.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM usersessionbattery";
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

  // No type converters are listed because every column is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
