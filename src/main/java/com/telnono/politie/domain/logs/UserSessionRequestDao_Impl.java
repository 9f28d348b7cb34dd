/*
 * Stores UserSessionRequest objects, each with eleven fields, as rows and rebuilds them from the
 * cursor through one RoomDatabase. The constructor sets up one insertion adapter and one shared
 * DELETE statement, and later calls reuse both. Six fields are booleans written as 1 or 0. The
 * other five are strings, where null becomes SQL NULL. getAll reverses exactly that mapping, so
 * the column order of the INSERT, the bind indices and the argument order of the constructor call
 * must stay in step. Writes run in transactions, and reads free their cursor and pooled query in
 * finally blocks.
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

import com.telnono.politie.model.UserSessionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserSessionRequestDao on table `UserSessionRequest`: the REPLACE insert of BaseLogsDao
 * and the getAll, count and deleteAll queries, each run on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionRequestDao_Impl extends UserSessionRequestDao {
  // Database used by the adapter, the delete statement and the two queries.
  private final RoomDatabase __db;

  // Reused by every insert; bind below fills its eleven placeholders by index in the column order
  // written in the INSERT text.
  private final EntityInsertionAdapter<UserSessionRequest> __insertionAdapterOfUserSessionRequest;

  // Compiled DELETE kept for reuse by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserSessionRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionRequest = new EntityInsertionAdapter<UserSessionRequest>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n takes the nth listed column, for example index 3 is isInitialCall and
        // index 11 is translation_lang, which matches the bind calls below.
        return "INSERT OR REPLACE INTO `UserSessionRequest` (`app_id`,`timestamp`,`isInitialCall`,`first_name`,`last_name`,`communicative_impediment`,`location_tracking`,`notification_preference`,`calling_preference`,`translation`,`translation_lang`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSessionRequest value) {
        // String fields are checked for null so that an empty field is stored as SQL NULL instead
        // of being passed to bindString.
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
        // The boolean is stored as an integer: an initial call binds 1 at index 3 and any other
        // call binds 0.
        final int _tmp = value.isInitialCall() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        // The five remaining flags use the same 1/0 encoding at indices 6 to 10, for example
        // translation true binds 1 at index 10.
        final int _tmp_1 = value.getCommunicativeImpediment() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.getLocationTracking() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getNotificationPreference() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getCallingPreference() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.getTranslation() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        // translation_lang is bound on its own null check, apart from the translation flag, so it
        // can be NULL even when translation is 1.
        if (value.getTranslationLang() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTranslationLang());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase usersessionrequest refers to the same table as `UserSessionRequest`, because
        // SQLite table names are case-insensitive.
        final String _query = "DELETE FROM usersessionrequest";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId; an exception skips setTransactionSuccessful, so
  // endTransaction rolls the row back.
  @Override
  public long insert(final UserSessionRequest data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserSessionRequest.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, so the shared statement
    // is freed only once the delete has committed or rolled back.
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

  // Resolves all eleven column indices once, then reads each row into locals and passes them to
  // the constructor in the same order as the INSERT columns.
  @Override
  public List<UserSessionRequest> getAll() {
    final String _sql = "SELECT * FROM usersessionrequest";
    // No bind arguments; the pooled query object is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws at once if the table lacks that column, before any row is read.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsInitialCall = CursorUtil.getColumnIndexOrThrow(_cursor, "isInitialCall");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfCommunicativeImpediment = CursorUtil.getColumnIndexOrThrow(_cursor, "communicative_impediment");
      final int _cursorIndexOfLocationTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "location_tracking");
      final int _cursorIndexOfNotificationPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_preference");
      final int _cursorIndexOfCallingPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "calling_preference");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_lang");
      // Presized to the row count; an empty table gives an empty list.
      final List<UserSessionRequest> _result = new ArrayList<UserSessionRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserSessionRequest _item;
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
        final boolean _tmpIsInitialCall;
        final int _tmp;
        // Turns the stored integer back into a boolean: 1 gives true and 0 gives false, so any
        // non-zero value counts as set.
        _tmp = _cursor.getInt(_cursorIndexOfIsInitialCall);
        _tmpIsInitialCall = _tmp != 0;
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final boolean _tmpCommunicativeImpediment;
        final int _tmp_1;
        // The other five flags use the same non-zero test, for example a translation column
        // holding 1 gives true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfCommunicativeImpediment);
        _tmpCommunicativeImpediment = _tmp_1 != 0;
        final boolean _tmpLocationTracking;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLocationTracking);
        _tmpLocationTracking = _tmp_2 != 0;
        final boolean _tmpNotificationPreference;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotificationPreference);
        _tmpNotificationPreference = _tmp_3 != 0;
        final boolean _tmpCallingPreference;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCallingPreference);
        _tmpCallingPreference = _tmp_4 != 0;
        final boolean _tmpTranslation;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTranslation);
        _tmpTranslation = _tmp_5 != 0;
        final String _tmpTranslationLang;
        if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
          _tmpTranslationLang = null;
        } else {
          _tmpTranslationLang = _cursor.getString(_cursorIndexOfTranslationLang);
        }
        // The argument order has to follow the constructor's parameter list; swapping two booleans
        // here would compile but put values into the wrong fields.
        _item = new UserSessionRequest(_tmpAppId,_tmpTimestamp,_tmpIsInitialCall,_tmpFirstName,_tmpLastName,_tmpCommunicativeImpediment,_tmpLocationTracking,_tmpNotificationPreference,_tmpCallingPreference,_tmpTranslation,_tmpTranslationLang);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) gives one row with the total; the 0 branch applies only if moveToFirst fails.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM usersessionrequest";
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

  // Empty list, because the booleans are converted inline and the other columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
