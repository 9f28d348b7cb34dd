/*
 * Implements the Room database that stores the app's event logs in eleven tables: it creates them,
 * checks an existing file against the expected columns, and serves one lazily built instance of
 * each of its eleven DAO types. createOpenHelper plugs a RoomOpenHelper delegate, whose callbacks
 * create, drop, validate and open the database, into the SQLite helper factory taken from the
 * configuration. On open the delegate stores the connection in mDatabase and starts the
 * invalidation tracker, which watches the same eleven tables named in createInvalidationTracker.
 * clearAllTables empties every table in one transaction and then compacts the file. The CREATE
 * statements and the TableInfo checks must describe the same columns and keys, or opening fails
 * validation.
 */
package com.telnono.politie.data.logs;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnono.politie.domain.logs.ApplicationDao;
import com.telnono.politie.domain.logs.ApplicationDao_Impl;
import com.telnono.politie.domain.logs.NetworkDao;
import com.telnono.politie.domain.logs.NetworkDao_Impl;
import com.telnono.politie.domain.logs.UserSessionBatteryDao;
import com.telnono.politie.domain.logs.UserSessionBatteryDao_Impl;
import com.telnono.politie.domain.logs.UserSessionCallButtonDao;
import com.telnono.politie.domain.logs.UserSessionCallButtonDao_Impl;
import com.telnono.politie.domain.logs.UserSessionRequestDao;
import com.telnono.politie.domain.logs.UserSessionRequestDao_Impl;
import com.telnono.politie.domain.logs.UserSessionResponseErrorDao;
import com.telnono.politie.domain.logs.UserSessionResponseErrorDao_Impl;
import com.telnono.politie.domain.logs.UserSessionResponseSuccessDao;
import com.telnono.politie.domain.logs.UserSessionResponseSuccessDao_Impl;
import com.telnono.politie.domain.logs.WebSocketConnectionDao;
import com.telnono.politie.domain.logs.WebSocketConnectionDao_Impl;
import com.telnono.politie.domain.logs.WebSocketMessageReceivedDao;
import com.telnono.politie.domain.logs.WebSocketMessageReceivedDao_Impl;
import com.telnono.politie.domain.logs.WebSocketStartPollingDao;
import com.telnono.politie.domain.logs.WebSocketStartPollingDao_Impl;
import com.telnono.politie.domain.logs.WebSocketStopPollingDao;
import com.telnono.politie.domain.logs.WebSocketStopPollingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind LogsDatabase; every table name appears in four places (createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker) plus clearAllTables, so adding or
 * renaming a table means editing all of them together.
 */
@SuppressWarnings("unchecked")
public final class LogsDatabase_Impl extends LogsDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter below; volatile lets the
   * getter's unlocked first read see a fully constructed instance published by another thread.
   */
  private volatile ApplicationDao _applicationDao;

  private volatile NetworkDao _networkDao;

  private volatile UserSessionCallButtonDao _userSessionCallButtonDao;

  private volatile UserSessionBatteryDao _userSessionBatteryDao;

  private volatile UserSessionRequestDao _userSessionRequestDao;

  private volatile UserSessionResponseSuccessDao _userSessionResponseSuccessDao;

  private volatile UserSessionResponseErrorDao _userSessionResponseErrorDao;

  private volatile WebSocketStartPollingDao _webSocketStartPollingDao;

  private volatile WebSocketStopPollingDao _webSocketStopPollingDao;

  private volatile WebSocketMessageReceivedDao _webSocketMessageReceivedDao;

  /**
   * Like the other DAO fields, this is only read and written through webSocketConnectionDao, never
   * assigned elsewhere in the class.
   */
  private volatile WebSocketConnectionDao _webSocketConnectionDao;

  /**
   * Called by RoomDatabase during initialization; the helper returned here is what getOpenHelper
   * yields later, for example in clearAllTables.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the lifecycle: on a new file it runs createAllTables and then
    // onCreate; on an existing file it compares the hash stored in room_master_table with the two
    // strings passed after this delegate (identity hash, then legacy hash) and then calls onOpen.
    // The 1 passed to Delegate is the schema version; raising it makes Room look for a migration
    // from the version recorded in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Every statement uses IF NOT EXISTS, so running this against a file that already holds some
      // of the tables leaves those tables and their rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by app_id alone, so the table holds at most one row per app id; a second row with
        // the same app_id collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Application` (`app_id` TEXT NOT NULL, `app_version` TEXT NOT NULL, `os_platform` TEXT NOT NULL, `os_version` TEXT NOT NULL, `phone_version` TEXT NOT NULL, PRIMARY KEY(`app_id`))");
        // Composite key (app_id, timestamp): two rows for the same app whose timestamp strings are
        // identical collide. Timestamps are TEXT, so uniqueness and any ORDER BY compare the text,
        // not a parsed time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Network` (`app_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `available` INTEGER NOT NULL, PRIMARY KEY(`app_id`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSessionCallButton` (`app_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`app_id`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSessionBattery` (`app_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `percentage` TEXT NOT NULL, PRIMARY KEY(`app_id`, `timestamp`))");
        // Widest table, eleven columns, all NOT NULL; the INTEGER columns hold numbers and the
        // TEXT columns strings, and inserting null into any of them makes SQLite reject the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSessionRequest` (`app_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `isInitialCall` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `communicative_impediment` INTEGER NOT NULL, `location_tracking` INTEGER NOT NULL, `notification_preference` INTEGER NOT NULL, `calling_preference` INTEGER NOT NULL, `translation` INTEGER NOT NULL, `translation_lang` TEXT NOT NULL, PRIMARY KEY(`app_id`, `timestamp`))");
        // Unlike the request table, this key also includes session_id, so the same app and
        // timestamp can appear once per session id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSessionResponseSuccess` (`app_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`app_id`, `session_id`, `timestamp`))");
        // response_error is the only column here without NOT NULL, so a row can record a failure
        // with no error text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSessionResponseError` (`app_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `response_error` TEXT, PRIMARY KEY(`app_id`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebSocketStartPolling` (`app_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `method` TEXT NOT NULL, `className` TEXT NOT NULL, PRIMARY KEY(`app_id`, `session_id`, `timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebSocketStopPolling` (`app_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `method` TEXT NOT NULL, `className` TEXT NOT NULL, PRIMARY KEY(`app_id`, `session_id`, `timestamp`))");
        // stale is the one nullable column in this table; method and className must always be
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebSocketMessageReceived` (`app_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `message_type` TEXT NOT NULL, `stale` INTEGER, `method` TEXT NOT NULL, `className` TEXT NOT NULL, PRIMARY KEY(`app_id`, `session_id`, `timestamp`))");
        // disconnectionCode and failureMessage may be null, while success is required;
        // onValidateSchema below mirrors exactly these three choices.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WebSocketConnection` (`app_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `success` INTEGER NOT NULL, `disconnectionCode` INTEGER, `method` TEXT NOT NULL, `requestTag` TEXT NOT NULL, `failureMessage` TEXT, `className` TEXT NOT NULL, PRIMARY KEY(`app_id`, `session_id`, `timestamp`))");
        // Single bookkeeping table Room reads on open to compare the stored schema hash with the
        // one passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so running table creation again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d497ec50458c4fb4f20e152e837f85c')");
      }

      // Used by RoomOpenHelper when the version changes with no migration path and destructive
      // fallback is allowed; it then calls createAllTables, so every logged row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order carries no constraint and any table
        // can be dropped first.
        _db.execSQL("DROP TABLE IF EXISTS `Application`");
        _db.execSQL("DROP TABLE IF EXISTS `Network`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSessionCallButton`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSessionBattery`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSessionRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSessionResponseSuccess`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSessionResponseError`");
        _db.execSQL("DROP TABLE IF EXISTS `WebSocketStartPolling`");
        _db.execSQL("DROP TABLE IF EXISTS `WebSocketStopPolling`");
        _db.execSQL("DROP TABLE IF EXISTS `WebSocketMessageReceived`");
        _db.execSQL("DROP TABLE IF EXISTS `WebSocketConnection`");
        // mCallbacks stays null when the builder registered no callbacks, so the loop is guarded;
        // callbacks hear of the destructive migration only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a brand-new file, after createAllTables and after RoomOpenHelper has stored
      // the identity hash, so callbacks can already write to every table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run in registration order; an index loop with a cached size walks the list
        // without building an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after the identity check has passed, including opens of files created
      // earlier.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection must be stored before the tracker is initialized and before callbacks
        // run, since both work through this database instance.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection so that writes to the eleven
        // watched tables can later be reported to observers.
        internalInitInvalidationTracker(_db);
        // User callbacks come last, so any query they issue runs against a fully initialized
        // database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any Migration step executes.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers from the file so migration statements that
        // alter tables do not fire leftover triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: no steps need to run after migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity hint matches the column count, five, so the map never resizes while it is
        // filled.
        final HashMap<String, TableInfo.Column> _columnsApplication = new HashMap<String, TableInfo.Column>(5);
        // Column arguments: name, declared type, NOT NULL flag, 1-based position in the primary
        // key (0 means not part of it), expected default (null means none), and a marker that the
        // column is defined by an entity.
        _columnsApplication.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("os_platform", new TableInfo.Column("os_platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("os_version", new TableInfo.Column("os_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("phone_version", new TableInfo.Column("phone_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the table must have no foreign keys and no indices; an index added
        // to the file by hand would therefore fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplication = new TableInfo("Application", _columnsApplication, _foreignKeysApplication, _indicesApplication);
        // Reads the live table's columns, foreign keys and indices from the open file; a missing
        // or altered table makes the comparison below fail.
        final TableInfo _existingApplication = TableInfo.read(_db, "Application");
        // TableInfo equality compares the table name, each column's type, nullability and key
        // position, plus the foreign keys and indices; the order of the puts above does not matter
        // because columns are keyed by name.
        if (! _infoApplication.equals(_existingApplication)) {
          // Returns at the first mismatched table, so later tables are not checked; the message
          // prints both descriptions so the differing column can be spotted in the exception text.
          return new RoomOpenHelper.ValidationResult(false, "Application(com.telnono.politie.model.Application).\n"
                  + " Expected:\n" + _infoApplication + "\n"
                  + " Found:\n" + _existingApplication);
        }
        // Same pattern for Network: build expected info, read the file's info, compare, and stop
        // at the first difference.
        final HashMap<String, TableInfo.Column> _columnsNetwork = new HashMap<String, TableInfo.Column>(3);
        _columnsNetwork.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 after app_id's 1 matches PRIMARY KEY(`app_id`, `timestamp`) in
        // createAllTables; swapping the numbers would describe a different key order and fail
        // against a freshly created table.
        _columnsNetwork.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetwork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetwork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetwork = new TableInfo("Network", _columnsNetwork, _foreignKeysNetwork, _indicesNetwork);
        final TableInfo _existingNetwork = TableInfo.read(_db, "Network");
        if (! _infoNetwork.equals(_existingNetwork)) {
          return new RoomOpenHelper.ValidationResult(false, "Network(com.telnono.politie.model.Network).\n"
                  + " Expected:\n" + _infoNetwork + "\n"
                  + " Found:\n" + _existingNetwork);
        }
        // Two columns, both part of the key, so every row is identified entirely by app id and
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsUserSessionCallButton = new HashMap<String, TableInfo.Column>(2);
        _columnsUserSessionCallButton.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionCallButton.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionCallButton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSessionCallButton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSessionCallButton = new TableInfo("UserSessionCallButton", _columnsUserSessionCallButton, _foreignKeysUserSessionCallButton, _indicesUserSessionCallButton);
        final TableInfo _existingUserSessionCallButton = TableInfo.read(_db, "UserSessionCallButton");
        if (! _infoUserSessionCallButton.equals(_existingUserSessionCallButton)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSessionCallButton(com.telnono.politie.model.UserSessionCallButton).\n"
                  + " Expected:\n" + _infoUserSessionCallButton + "\n"
                  + " Found:\n" + _existingUserSessionCallButton);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSessionBattery = new HashMap<String, TableInfo.Column>(3);
        _columnsUserSessionBattery.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionBattery.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionBattery.put("percentage", new TableInfo.Column("percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionBattery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSessionBattery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSessionBattery = new TableInfo("UserSessionBattery", _columnsUserSessionBattery, _foreignKeysUserSessionBattery, _indicesUserSessionBattery);
        final TableInfo _existingUserSessionBattery = TableInfo.read(_db, "UserSessionBattery");
        if (! _infoUserSessionBattery.equals(_existingUserSessionBattery)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSessionBattery(com.telnono.politie.model.UserSessionBattery).\n"
                  + " Expected:\n" + _infoUserSessionBattery + "\n"
                  + " Found:\n" + _existingUserSessionBattery);
        }
        // Eleven entries, one for each column in the CREATE statement; dropping or adding a put
        // without changing the SQL makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsUserSessionRequest = new HashMap<String, TableInfo.Column>(11);
        _columnsUserSessionRequest.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("isInitialCall", new TableInfo.Column("isInitialCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("communicative_impediment", new TableInfo.Column("communicative_impediment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("location_tracking", new TableInfo.Column("location_tracking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("notification_preference", new TableInfo.Column("notification_preference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("calling_preference", new TableInfo.Column("calling_preference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("translation", new TableInfo.Column("translation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionRequest.put("translation_lang", new TableInfo.Column("translation_lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSessionRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSessionRequest = new TableInfo("UserSessionRequest", _columnsUserSessionRequest, _foreignKeysUserSessionRequest, _indicesUserSessionRequest);
        final TableInfo _existingUserSessionRequest = TableInfo.read(_db, "UserSessionRequest");
        if (! _infoUserSessionRequest.equals(_existingUserSessionRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSessionRequest(com.telnono.politie.model.UserSessionRequest).\n"
                  + " Expected:\n" + _infoUserSessionRequest + "\n"
                  + " Found:\n" + _existingUserSessionRequest);
        }
        // Three-column key: app_id is 1, session_id 2, timestamp 3, matching the column order
        // inside the PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsUserSessionResponseSuccess = new HashMap<String, TableInfo.Column>(3);
        _columnsUserSessionResponseSuccess.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionResponseSuccess.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionResponseSuccess.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionResponseSuccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSessionResponseSuccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSessionResponseSuccess = new TableInfo("UserSessionResponseSuccess", _columnsUserSessionResponseSuccess, _foreignKeysUserSessionResponseSuccess, _indicesUserSessionResponseSuccess);
        final TableInfo _existingUserSessionResponseSuccess = TableInfo.read(_db, "UserSessionResponseSuccess");
        if (! _infoUserSessionResponseSuccess.equals(_existingUserSessionResponseSuccess)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSessionResponseSuccess(com.telnono.politie.model.UserSessionResponseSuccess).\n"
                  + " Expected:\n" + _infoUserSessionResponseSuccess + "\n"
                  + " Found:\n" + _existingUserSessionResponseSuccess);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSessionResponseError = new HashMap<String, TableInfo.Column>(3);
        _columnsUserSessionResponseError.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSessionResponseError.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL flag false matches the missing NOT NULL on response_error in the CREATE
        // statement.
        _columnsUserSessionResponseError.put("response_error", new TableInfo.Column("response_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionResponseError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSessionResponseError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSessionResponseError = new TableInfo("UserSessionResponseError", _columnsUserSessionResponseError, _foreignKeysUserSessionResponseError, _indicesUserSessionResponseError);
        final TableInfo _existingUserSessionResponseError = TableInfo.read(_db, "UserSessionResponseError");
        if (! _infoUserSessionResponseError.equals(_existingUserSessionResponseError)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSessionResponseError(com.telnono.politie.model.UserSessionResponseError).\n"
                  + " Expected:\n" + _infoUserSessionResponseError + "\n"
                  + " Found:\n" + _existingUserSessionResponseError);
        }
        // Start and stop polling tables share an identical column layout and key, so both checks
        // are built the same way.
        final HashMap<String, TableInfo.Column> _columnsWebSocketStartPolling = new HashMap<String, TableInfo.Column>(5);
        _columnsWebSocketStartPolling.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStartPolling.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStartPolling.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStartPolling.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStartPolling.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebSocketStartPolling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebSocketStartPolling = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebSocketStartPolling = new TableInfo("WebSocketStartPolling", _columnsWebSocketStartPolling, _foreignKeysWebSocketStartPolling, _indicesWebSocketStartPolling);
        final TableInfo _existingWebSocketStartPolling = TableInfo.read(_db, "WebSocketStartPolling");
        if (! _infoWebSocketStartPolling.equals(_existingWebSocketStartPolling)) {
          return new RoomOpenHelper.ValidationResult(false, "WebSocketStartPolling(com.telnono.politie.model.WebSocketStartPolling).\n"
                  + " Expected:\n" + _infoWebSocketStartPolling + "\n"
                  + " Found:\n" + _existingWebSocketStartPolling);
        }
        final HashMap<String, TableInfo.Column> _columnsWebSocketStopPolling = new HashMap<String, TableInfo.Column>(5);
        _columnsWebSocketStopPolling.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStopPolling.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStopPolling.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStopPolling.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketStopPolling.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebSocketStopPolling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebSocketStopPolling = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebSocketStopPolling = new TableInfo("WebSocketStopPolling", _columnsWebSocketStopPolling, _foreignKeysWebSocketStopPolling, _indicesWebSocketStopPolling);
        final TableInfo _existingWebSocketStopPolling = TableInfo.read(_db, "WebSocketStopPolling");
        if (! _infoWebSocketStopPolling.equals(_existingWebSocketStopPolling)) {
          return new RoomOpenHelper.ValidationResult(false, "WebSocketStopPolling(com.telnono.politie.model.WebSocketStopPolling).\n"
                  + " Expected:\n" + _infoWebSocketStopPolling + "\n"
                  + " Found:\n" + _existingWebSocketStopPolling);
        }
        // Seven columns; stale is the only one marked nullable below.
        final HashMap<String, TableInfo.Column> _columnsWebSocketMessageReceived = new HashMap<String, TableInfo.Column>(7);
        _columnsWebSocketMessageReceived.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketMessageReceived.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketMessageReceived.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketMessageReceived.put("message_type", new TableInfo.Column("message_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here pairs with `stale` INTEGER declared without NOT NULL.
        _columnsWebSocketMessageReceived.put("stale", new TableInfo.Column("stale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketMessageReceived.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketMessageReceived.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebSocketMessageReceived = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebSocketMessageReceived = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebSocketMessageReceived = new TableInfo("WebSocketMessageReceived", _columnsWebSocketMessageReceived, _foreignKeysWebSocketMessageReceived, _indicesWebSocketMessageReceived);
        final TableInfo _existingWebSocketMessageReceived = TableInfo.read(_db, "WebSocketMessageReceived");
        if (! _infoWebSocketMessageReceived.equals(_existingWebSocketMessageReceived)) {
          return new RoomOpenHelper.ValidationResult(false, "WebSocketMessageReceived(com.telnono.politie.model.WebSocketMessageReceived).\n"
                  + " Expected:\n" + _infoWebSocketMessageReceived + "\n"
                  + " Found:\n" + _existingWebSocketMessageReceived);
        }
        // Nine columns, the widest check after UserSessionRequest; three are nullable as declared
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsWebSocketConnection = new HashMap<String, TableInfo.Column>(9);
        _columnsWebSocketConnection.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketConnection.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketConnection.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketConnection.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // disconnectionCode and failureMessage below are the two columns checked as nullable in
        // this table.
        _columnsWebSocketConnection.put("disconnectionCode", new TableInfo.Column("disconnectionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketConnection.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketConnection.put("requestTag", new TableInfo.Column("requestTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketConnection.put("failureMessage", new TableInfo.Column("failureMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebSocketConnection.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebSocketConnection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebSocketConnection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebSocketConnection = new TableInfo("WebSocketConnection", _columnsWebSocketConnection, _foreignKeysWebSocketConnection, _indicesWebSocketConnection);
        final TableInfo _existingWebSocketConnection = TableInfo.read(_db, "WebSocketConnection");
        if (! _infoWebSocketConnection.equals(_existingWebSocketConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "WebSocketConnection(com.telnono.politie.model.WebSocketConnection).\n"
                  + " Expected:\n" + _infoWebSocketConnection + "\n"
                  + " Found:\n" + _existingWebSocketConnection);
        }
        // Reached only when all eleven tables matched; null is the message because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3d497ec50458c4fb4f20e152e837f85c", "2af5a533426460044aeaa9140cb03750");
    // Carries the context, file name and lifecycle callback into the SQLite helper; a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker lets observers learn which of the listed tables changed after a write.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables are mapped and no views depend on tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE statements exactly; a table left out of this list would never
    // report changes to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Application","Network","UserSessionCallButton","UserSessionBattery","UserSessionRequest","UserSessionResponseSuccess","UserSessionResponseError","WebSocketStartPolling","WebSocketStopPolling","WebSocketMessageReceived","WebSocketConnection");
  }

  /**
   * Deletes every row in every table while keeping the schema, then reclaims disk space.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the writable database if it is not open yet, which runs the open callbacks above
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins through the RoomDatabase rather than on _db directly, so Room can sync its
      // invalidation triggers before the deletes run.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Application`");
      _db.execSQL("DELETE FROM `Network`");
      _db.execSQL("DELETE FROM `UserSessionCallButton`");
      _db.execSQL("DELETE FROM `UserSessionBattery`");
      _db.execSQL("DELETE FROM `UserSessionRequest`");
      _db.execSQL("DELETE FROM `UserSessionResponseSuccess`");
      _db.execSQL("DELETE FROM `UserSessionResponseError`");
      _db.execSQL("DELETE FROM `WebSocketStartPolling`");
      _db.execSQL("DELETE FROM `WebSocketStopPolling`");
      _db.execSQL("DELETE FROM `WebSocketMessageReceived`");
      _db.execSQL("DELETE FROM `WebSocketConnection`");
      // All-or-nothing: if any DELETE throws, this is skipped and endTransaction rolls back every
      // delete done so far.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, even when a delete failed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file so the VACUUM below can
      // shrink it; the cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are defined, so the list is always empty regardless of the specs
   * passed in.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Returns a new empty set: no AutoMigrationSpec class has to be supplied when building this
   * database.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; Room checks at
   * initialization that each listed converter was provided to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO type, eleven in all, matching the eleven getters below.
    _typeConvertersMap.put(ApplicationDao.class, ApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkDao.class, NetworkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionCallButtonDao.class, UserSessionCallButtonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionBatteryDao.class, UserSessionBatteryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionRequestDao.class, UserSessionRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionResponseSuccessDao.class, UserSessionResponseSuccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionResponseErrorDao.class, UserSessionResponseErrorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebSocketStartPollingDao.class, WebSocketStartPollingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebSocketStopPollingDao.class, WebSocketStopPollingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebSocketMessageReceivedDao.class, WebSocketMessageReceivedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebSocketConnectionDao.class, WebSocketConnectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the first call builds the DAO against this database, and later
   * calls return that same instance.
   */
  @Override
  public ApplicationDao applicationDao() {
    // Fast path without locking once the volatile field has been set.
    if (_applicationDao != null) {
      return _applicationDao;
    } else {
      // Locks on the database object, shared by all getters, so two threads cannot each build a
      // separate instance.
      synchronized(this) {
        // Second check under the lock catches a thread that created the DAO between the unlocked
        // read and acquiring the lock.
        if(_applicationDao == null) {
          _applicationDao = new ApplicationDao_Impl(this);
        }
        return _applicationDao;
      }
    }
  }

  /**
   * Same lazy, lock-protected creation as applicationDao; the NetworkDao_Impl is tied to this
   * database instance.
   */
  @Override
  public NetworkDao networkDao() {
    if (_networkDao != null) {
      return _networkDao;
    } else {
      synchronized(this) {
        if(_networkDao == null) {
          _networkDao = new NetworkDao_Impl(this);
        }
        return _networkDao;
      }
    }
  }

  /**
   * Built once on first use under the same lock as every other DAO getter.
   */
  @Override
  public UserSessionBatteryDao userSessionBatteryDao() {
    if (_userSessionBatteryDao != null) {
      return _userSessionBatteryDao;
    } else {
      synchronized(this) {
        if(_userSessionBatteryDao == null) {
          _userSessionBatteryDao = new UserSessionBatteryDao_Impl(this);
        }
        return _userSessionBatteryDao;
      }
    }
  }

  /**
   * Returns the single call-button DAO, creating it on the first call only.
   */
  @Override
  public UserSessionCallButtonDao userSessionCallButtonDao() {
    if (_userSessionCallButtonDao != null) {
      return _userSessionCallButtonDao;
    } else {
      synchronized(this) {
        if(_userSessionCallButtonDao == null) {
          _userSessionCallButtonDao = new UserSessionCallButtonDao_Impl(this);
        }
        return _userSessionCallButtonDao;
      }
    }
  }

  /**
   * Lazily creates the request DAO; concurrent first calls all receive the same object.
   */
  @Override
  public UserSessionRequestDao userSessionRequestDao() {
    if (_userSessionRequestDao != null) {
      return _userSessionRequestDao;
    } else {
      synchronized(this) {
        if(_userSessionRequestDao == null) {
          _userSessionRequestDao = new UserSessionRequestDao_Impl(this);
        }
        return _userSessionRequestDao;
      }
    }
  }

  /**
   * Same pattern; the instance lives as long as this database object.
   */
  @Override
  public UserSessionResponseErrorDao userSessionResponseErrorDao() {
    if (_userSessionResponseErrorDao != null) {
      return _userSessionResponseErrorDao;
    } else {
      synchronized(this) {
        if(_userSessionResponseErrorDao == null) {
          _userSessionResponseErrorDao = new UserSessionResponseErrorDao_Impl(this);
        }
        return _userSessionResponseErrorDao;
      }
    }
  }

  /**
   * Lazily creates the success-response DAO under the shared lock.
   */
  @Override
  public UserSessionResponseSuccessDao userSessionResponseSuccessDao() {
    if (_userSessionResponseSuccessDao != null) {
      return _userSessionResponseSuccessDao;
    } else {
      synchronized(this) {
        if(_userSessionResponseSuccessDao == null) {
          _userSessionResponseSuccessDao = new UserSessionResponseSuccessDao_Impl(this);
        }
        return _userSessionResponseSuccessDao;
      }
    }
  }

  /**
   * Returns the connection DAO, building it only if the volatile field is still null inside the
   * lock.
   */
  @Override
  public WebSocketConnectionDao webSocketConnectionDao() {
    if (_webSocketConnectionDao != null) {
      return _webSocketConnectionDao;
    } else {
      synchronized(this) {
        if(_webSocketConnectionDao == null) {
          _webSocketConnectionDao = new WebSocketConnectionDao_Impl(this);
        }
        return _webSocketConnectionDao;
      }
    }
  }

  /**
   * Same double-checked creation as the getters above.
   */
  @Override
  public WebSocketMessageReceivedDao webSocketMessageReceivedDao() {
    if (_webSocketMessageReceivedDao != null) {
      return _webSocketMessageReceivedDao;
    } else {
      synchronized(this) {
        if(_webSocketMessageReceivedDao == null) {
          _webSocketMessageReceivedDao = new WebSocketMessageReceivedDao_Impl(this);
        }
        return _webSocketMessageReceivedDao;
      }
    }
  }

  /**
   * Creates the start-polling DAO once and returns it on every later call.
   */
  @Override
  public WebSocketStartPollingDao webSocketStartPollingDao() {
    if (_webSocketStartPollingDao != null) {
      return _webSocketStartPollingDao;
    } else {
      synchronized(this) {
        if(_webSocketStartPollingDao == null) {
          _webSocketStartPollingDao = new WebSocketStartPollingDao_Impl(this);
        }
        return _webSocketStartPollingDao;
      }
    }
  }

  /**
   * Last getter, same lazy pattern; all eleven DAO fields end up non-null only after each getter
   * has been called once.
   */
  @Override
  public WebSocketStopPollingDao webSocketStopPollingDao() {
    if (_webSocketStopPollingDao != null) {
      return _webSocketStopPollingDao;
    } else {
      synchronized(this) {
        if(_webSocketStopPollingDao == null) {
          _webSocketStopPollingDao = new WebSocketStopPollingDao_Impl(this);
        }
        return _webSocketStopPollingDao;
      }
    }
  }
}
