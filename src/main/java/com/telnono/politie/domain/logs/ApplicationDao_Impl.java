/*
 * Room-backed DAO for Application rows. The constructor builds two helpers tied to the database:
 * an insertion adapter whose INSERT OR REPLACE statement binds five string columns, and a shared
 * DELETE statement. insert and deleteAll each run inside a transaction that is closed in finally
 * and marked successful only after the statement returns. getAll and count run read queries and
 * map the cursor to results. Every public method first asserts it is not inside a suspending
 * transaction.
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

import com.telnono.politie.model.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ApplicationDao on table `Application`: the REPLACE insert of BaseLogsDao
 * and the getAll, count and deleteAll queries, each run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl extends ApplicationDao {
  private final RoomDatabase __db;

  // Prepares its INSERT statement once and reuses it for each insert.
  private final EntityInsertionAdapter<Application> __insertionAdapterOfApplication;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only the five columns listed in the INSERT are written; placeholder indices 1 to 5 follow
    // that column order.
    this.__insertionAdapterOfApplication = new EntityInsertionAdapter<Application>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row replace that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `Application` (`app_id`,`app_version`,`os_platform`,`os_version`,`phone_version`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Application value) {
        // A null getter result is bound as SQL NULL, because bindString cannot take null; each of
        // the five columns repeats this check.
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersion());
        }
        if (value.getOsPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOsPlatform());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOsVersion());
        }
        if (value.getPhoneVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneVersion());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, since there is no WHERE clause.
        final String _query = "DELETE FROM application";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Application data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If this throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfApplication.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared pool even when the delete throws.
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
  public List<Application> getAll() {
    // SQLite table names are case-insensitive, so `application` here is the same table as
    // `Application` in the insert.
    final String _sql = "SELECT * FROM application";
    // The pooled query object takes 0 bind arguments and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null argument means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, so SELECT * works in any column order; a
      // missing column throws.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfOsPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "os_platform");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfPhoneVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_version");
      // The list is sized to the row count, so an empty table returns an empty list, not null.
      final List<Application> _result = new ArrayList<Application>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Application _item;
        final String _tmpAppId;
        // SQL NULLs come back as null strings, mirroring how insert bound them.
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpOsPlatform;
        if (_cursor.isNull(_cursorIndexOfOsPlatform)) {
          _tmpOsPlatform = null;
        } else {
          _tmpOsPlatform = _cursor.getString(_cursorIndexOfOsPlatform);
        }
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        final String _tmpPhoneVersion;
        if (_cursor.isNull(_cursorIndexOfPhoneVersion)) {
          _tmpPhoneVersion = null;
        } else {
          _tmpPhoneVersion = _cursor.getString(_cursorIndexOfPhoneVersion);
        }
        // Builds each row through the constructor, with arguments in the same order as the five
        // columns.
        _item = new Application(_tmpAppId,_tmpAppVersion,_tmpOsPlatform,_tmpOsVersion,_tmpPhoneVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object goes back to the pool.
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM application";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers a cursor that unexpectedly has
      // no rows.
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

  // Returns an empty list because every column maps to a plain String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
