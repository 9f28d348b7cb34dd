/*
 * Persists WebSocketConnection entities as nine-column rows in one SQLite table through Room and
 * reads them back. The string columns and the boxed disconnectionCode map null to NULL in both
 * directions, while the primitive success flag is always written as 1 or 0. The constructor
 * compiles an insertion adapter and a DELETE once, and insert and deleteAll run them inside their
 * own transaction. getAll and count each borrow a pooled query, map cursor rows to results, and
 * release the query in finally.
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

import com.telnono.politie.model.WebSocketConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WebSocketConnectionDao on table `WebSocketConnection`: the REPLACE insert of BaseLogsDao
 * and the getAll, count and deleteAll queries, each run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebSocketConnectionDao_Impl extends WebSocketConnectionDao {
  // Database that all four operations share; transactions and pooled queries both come from it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT and the per-entity binding; it is reused for every insert.
  private final EntityInsertionAdapter<WebSocketConnection> __insertionAdapterOfWebSocketConnection;

  // Reusable DELETE; acquire and release must pair so that the cached statement can be handed out
  // again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WebSocketConnectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebSocketConnection = new EntityInsertionAdapter<WebSocketConnection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is deleted and this one written in
        // its place, so inserting the same key twice keeps only the latest row.
        return "INSERT OR REPLACE INTO `WebSocketConnection` (`app_id`,`session_id`,`timestamp`,`success`,`disconnectionCode`,`method`,`requestTag`,`failureMessage`,`className`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WebSocketConnection value) {
        // Indexes 1 to 9 follow the column order in createQuery, so adding or moving a column
        // means shifting both together. A null string binds NULL because bindString rejects null.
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
        // success is a primitive boolean, so it never binds NULL: true is stored as 1 and false as
        // 0.
        final int _tmp = value.getSuccess() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getDisconnectionCode() == null) {
          stmt.bindNull(5);
        } else {
          // The Integer unboxes and widens to long; for example, a code of 5 binds as 5L, while
          // null binds NULL.
          stmt.bindLong(5, value.getDisconnectionCode());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethod());
        }
        if (value.getRequestTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequestTag());
        }
        if (value.getFailureMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFailureMessage());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClassName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM websocketconnection";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WebSocketConnection data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rowid of the written row, or -1 if SQLite reports a failure without throwing an exception.
      long _result = __insertionAdapterOfWebSocketConnection.insertAndReturnId(data);
      // Only reached when the insert succeeded; otherwise endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so callers cannot learn how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so even a failing delete returns the statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WebSocketConnection> getAll() {
    // The lowercase table name still matches, because SQLite table names are case-insensitive.
    final String _sql = "SELECT * FROM websocketconnection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Not copied into memory (false) and not cancellable (null); the cursor is read directly and
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All nine indexes are resolved before the loop, so a schema missing any of these columns
      // throws here rather than mid-read.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfDisconnectionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectionCode");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfRequestTag = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTag");
      final int _cursorIndexOfFailureMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "failureMessage");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      // Presized to the row count; an empty table yields an empty list.
      final List<WebSocketConnection> _result = new ArrayList<WebSocketConnection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WebSocketConnection _item;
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
        final boolean _tmpSuccess;
        final int _tmp;
        // There is no NULL check because the field is primitive; any non-zero value reads as true,
        // so 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfSuccess);
        _tmpSuccess = _tmp != 0;
        final Integer _tmpDisconnectionCode;
        if (_cursor.isNull(_cursorIndexOfDisconnectionCode)) {
          _tmpDisconnectionCode = null;
        } else {
          // Read as an int and boxed; a NULL stays null, so a missing code can be told apart from
          // a stored 0.
          _tmpDisconnectionCode = _cursor.getInt(_cursorIndexOfDisconnectionCode);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final String _tmpRequestTag;
        if (_cursor.isNull(_cursorIndexOfRequestTag)) {
          _tmpRequestTag = null;
        } else {
          _tmpRequestTag = _cursor.getString(_cursorIndexOfRequestTag);
        }
        final String _tmpFailureMessage;
        if (_cursor.isNull(_cursorIndexOfFailureMessage)) {
          _tmpFailureMessage = null;
        } else {
          _tmpFailureMessage = _cursor.getString(_cursorIndexOfFailureMessage);
        }
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        _item = new WebSocketConnection(_tmpAppId,_tmpSessionId,_tmpTimestamp,_tmpSuccess,_tmpDisconnectionCode,_tmpMethod,_tmpRequestTag,_tmpFailureMessage,_tmpClassName);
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
    final String _sql = "SELECT COUNT(*) FROM websocketconnection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table, and getInt reads its 0; the else branch
      // is only a guard.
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

  // Empty because no type converters are used: every column is a string, an integer, or the
  // boolean stored as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
