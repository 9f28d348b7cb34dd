/*
 * Saves and reads user-session success records, each made of three nullable strings (app_id,
 * session_id, timestamp), in a single SQLite table through Room. The constructor prepares two
 * reusable statements on the shared RoomDatabase: an insertion adapter that binds an entity's
 * fields, and a DELETE that clears the table. insert and deleteAll wrap those statements in their
 * own transaction. getAll and count borrow a pooled query on each call, walk the cursor, and close
 * and release everything in finally blocks.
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

import com.telnono.politie.model.UserSessionResponseSuccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserSessionResponseSuccessDao on table `UserSessionResponseSuccess`: the REPLACE insert of BaseLogsDao
 * and the getAll, count and deleteAll queries, each run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionResponseSuccessDao_Impl extends UserSessionResponseSuccessDao {
  // Shared database; every transaction begins and ends on it, and the reads go through it as well.
  private final RoomDatabase __db;

  // Compiled once and reused for each insert; it holds both the INSERT text and the rule for
  // binding an entity.
  private final EntityInsertionAdapter<UserSessionResponseSuccess> __insertionAdapterOfUserSessionResponseSuccess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserSessionResponseSuccessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionResponseSuccess = new EntityInsertionAdapter<UserSessionResponseSuccess>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserSessionResponseSuccess` (`app_id`,`session_id`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionResponseSuccess value) {
        // Indexes are 1-based and follow the column list above: 1 is app_id, 2 is session_id, 3 is
        // timestamp. A null getter is bound as NULL, since bindString rejects null.
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSessionId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM usersessionresponsesuccess";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserSessionResponseSuccess data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite rowid of the written row, or -1 when the insert fails without throwing.
      // Under OR REPLACE a clashing row is deleted first, so the id is the new row's.
      long _result = __insertionAdapterOfUserSessionResponseSuccess.insertAndReturnId(data);
      // Skipped when the insert throws, so endTransaction in finally rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is returned in finally after the transaction ends, so a failed delete
    // still frees it for the next call.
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

  @Override
  public List<UserSessionResponseSuccess> getAll() {
    // SQLite matches table names case-insensitively, so this lowercase name reads the same table
    // the insert writes to.
    final String _sql = "SELECT * FROM usersessionresponsesuccess";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as it is: false means no in-memory copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, once, before any row is read.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<UserSessionResponseSuccess> _result = new ArrayList<UserSessionResponseSuccess>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserSessionResponseSuccess _item;
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new UserSessionResponseSuccess(_tmpAppId,_tmpSessionId,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM usersessionresponsesuccess";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so an empty table gives 0 from getInt; the else branch is
      // only a guard.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
