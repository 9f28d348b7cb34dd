/*
 * Keeps app diagnostics in a Room database of eleven log tables and later uploads them to Cloud
 * Firestore. Records enter through insert, which drops them unless the android_debug_logs remote
 * config flag is on and which skips the write once the table holds more than MAX_RECORD_COUNT
 * rows. The writeFB functions each read one table in a one-shot flow, pass the rows to
 * writeFBBatch and give it a deleteAll of that same table as onComplete.
 */
package com.telnono.politie.data.logs

import android.database.sqlite.SQLiteException
import androidx.room.Database
import androidx.room.RoomDatabase
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.telnono.politie.domain.logs.ApplicationDao
import com.telnono.politie.domain.logs.BaseLogsDao
import com.telnono.politie.domain.logs.NetworkDao
import com.telnono.politie.domain.logs.UserSessionBatteryDao
import com.telnono.politie.domain.logs.UserSessionCallButtonDao
import com.telnono.politie.domain.logs.UserSessionRequestDao
import com.telnono.politie.domain.logs.UserSessionResponseErrorDao
import com.telnono.politie.domain.logs.UserSessionResponseSuccessDao
import com.telnono.politie.domain.logs.WebSocketConnectionDao
import com.telnono.politie.domain.logs.WebSocketMessageReceivedDao
import com.telnono.politie.domain.logs.WebSocketStartPollingDao
import com.telnono.politie.domain.logs.WebSocketStopPollingDao
import com.telnono.politie.model.Application
import com.telnono.politie.model.Network
import com.telnono.politie.model.UserSessionBattery
import com.telnono.politie.model.UserSessionCallButton
import com.telnono.politie.model.UserSessionRequest
import com.telnono.politie.model.UserSessionResponseError
import com.telnono.politie.model.UserSessionResponseSuccess
import com.telnono.politie.model.WebSocketConnection
import com.telnono.politie.model.WebSocketMessageReceived
import com.telnono.politie.model.WebSocketStartPolling
import com.telnono.politie.model.WebSocketStopPolling
import com.telnono.politie.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

/**
 * Each entity listed here is a table whose DAO is returned by the matching accessor below; with
 * exportSchema false, Room writes no schema file for this version 1 database.
 */
@Database(entities = [
    Application::class,
    Network::class,
    UserSessionCallButton::class,
    UserSessionBattery::class,
    UserSessionRequest::class,
    UserSessionResponseSuccess::class,
    UserSessionResponseError::class,
    WebSocketStartPolling::class,
    WebSocketStopPolling::class,
    WebSocketMessageReceived::class,
    WebSocketConnection::class],
    version = 1, exportSchema = false)
abstract class LogsDatabase : RoomDatabase() {
    abstract fun applicationDao(): ApplicationDao
    abstract fun networkDao(): NetworkDao
    abstract fun userSessionBatteryDao(): UserSessionBatteryDao
    abstract fun userSessionCallButtonDao(): UserSessionCallButtonDao
    abstract fun userSessionRequestDao(): UserSessionRequestDao
    abstract fun userSessionResponseErrorDao(): UserSessionResponseErrorDao
    abstract fun userSessionResponseSuccessDao(): UserSessionResponseSuccessDao
    abstract fun webSocketConnectionDao(): WebSocketConnectionDao
    abstract fun webSocketMessageReceivedDao(): WebSocketMessageReceivedDao
    abstract fun webSocketStartPollingDao(): WebSocketStartPollingDao
    abstract fun webSocketStopPollingDao(): WebSocketStopPollingDao
}

/**
 * insert checks this limit against the count of the target DAO only, so it caps each table
 * separately, not the database as a whole.
 */
const val MAX_RECORD_COUNT = 3600

/**
 * Returns at once and does the database work in a coroutine on Dispatchers.IO in scope, so the
 * caller gets neither a row id nor an exception back.
 */
fun <T> insert(record: T, dao: BaseLogsDao<T>, scope: CoroutineScope) {
  try {

    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // When the flag is false the record is dropped: the exception thrown here is caught at the
    // bottom, only its message is logged at debug level, and no coroutine is started.
    if(!firebaseRemoteConfig.getBoolean("android_debug_logs")) {
      throw IllegalArgumentException("remote config debug logs is disabled!")
    }

    scope.launch(Dispatchers.IO) {
      try {
          // The count is read on every call, so while a table holds more than 3600 rows each new
          // record is skipped until a deleteAll after an upload empties the table.
          if (dao.count() <= MAX_RECORD_COUNT) {
            val rowID = dao.insert(record)
            // A row id of -1 means the DAO stored nothing; this is only logged, and the record is
            // not retried.
            if (rowID == -1L) {
              Logger.w("$record not stored!")
            }
          } else {
            Logger.w("max record count reached!")
          }
        }
      catch (e: SQLiteException) {
        Logger.e(e)
      }
    }
  } catch (e: IllegalArgumentException) {
    e.message?.let { message->
      Logger.d(message)
    }
  }
}

/**
 * The receiver form of insert, as model/WebSocket.kt calls it.
 */
@JvmName("insertRecord")
fun <T> T.insert(dao: BaseLogsDao<T>, scope: CoroutineScope) = insert(this, dao, scope)

/**
 * Same flow as writeFBCollections, written out for the Applications table: its documents go
 * straight to /Applications, keyed by ReleaseApplicationKeyFn, with no parent id.
 */
internal fun LogsDatabase.writeFBApplications(coroutineScope: CoroutineScope) {
  val dao  = applicationDao()
  val writeParams = WriteParams<Application>(
    coroutineScope = coroutineScope,
    documentPath = "/Applications",
    documentId = ReleaseApplicationKeyFn,
    onComplete = { applicationDao().deleteAll() }
  )
  // The flow emits the whole table once; the read happens when launchIn starts collecting in
  // coroutineScope, not when this function is called.
  flow { emit(dao.getAll()) }
    .onEach {
      // An empty table starts no Firestore write, and onComplete is not run.
      if (it.isNotEmpty()) {
        it.writeFBBatch(
          coroutineScope = writeParams.coroutineScope,
          documentPath = writeParams.documentPath,
          documentId = writeParams.documentId,
          parentDocumentId = writeParams.parentDocumentId,
          onComplete = writeParams.onComplete
        )
      }
    }
    .catch {
      // Any exception from the read or from starting the batch still runs onComplete, which clears
      // the table.
      writeParams.onComplete.invoke()
    }
    .launchIn(writeParams.coroutineScope)
}

/**
 * Splits the list so that 1234 records become chunks of 500, 500 and 234, and gives each chunk its
 * own runBatch with a BatchSetFunction holding the path, the id functions and the shared counter.
 * The function returns before any commit finishes, and results arrive only through the listeners.
 */
internal inline fun <reified T : Any> List<T>.writeFBBatch(
    coroutineScope: CoroutineScope,
    documentPath : String,
    noinline documentId : (T) -> String,
    noinline parentDocumentId : ((T) -> String)? = null,
    noinline onComplete : () -> Unit
) {
  // shared between the batch and the completion listener
  val recordCount = Ref.IntRef()
  // "#?documentId;" in the path is replaced by the parent document id of the record: with
  // NetworkPathFn and NetworkConnectionKeyFn, a Network record of app 7 under
  // "#?documentId;/NetworkConnections" goes to document "connection_7_<ts>" in
  // "/Applications/release_application_7/NetworkConnections".
  // Without parentDocumentId the placeholder becomes empty.
  // A batch takes at most 500 writes, so each chunk of 500 records is committed in a batch of its own.
  Tasks.whenAll(chunked(500).map { chunk ->
    Firebase.firestore.runBatch(BatchSetFunction(chunk, documentPath, parentDocumentId, documentId, recordCount))
  })
      // The complete listener runs onComplete (a deleteAll in every caller here) only after every
      // commit succeeded, so a failed one leaves the rows for the next upload. Failures are
      // logged by the failure listener.
      .addOnCompleteListener(BatchCommitListener(recordCount, onComplete))
      .addOnFailureListener(BatchFailureListener)
}

/**
 * Uploads one table: reads all of its rows once in coroutineScope, passes a non-empty result to
 * writeFBBatch, and runs onComplete if the read or the batch setup throws. It is inline with a
 * reified T so that it can call writeFBBatch, which is declared the same way.
 */
internal inline fun <reified T : Any> writeFBCollections(dao: BaseLogsDao<T>, writeParams: WriteParams<T>) {
  flow { emit(dao.getAll()) }
      .onEach {
        if (it.isNotEmpty()) {
          it.writeFBBatch(
              coroutineScope = writeParams.coroutineScope,
              documentPath = writeParams.documentPath,
              documentId = writeParams.documentId,
              parentDocumentId = writeParams.parentDocumentId,
              onComplete = writeParams.onComplete
          )
        }
      }
      .catch {
        writeParams.onComplete.invoke()
      }
      .launchIn(writeParams.coroutineScope)
}

internal fun LogsDatabase.writeFBNetworkConnections(coroutineScope: CoroutineScope) {
  val dao  = networkDao()
  val writeParams = WriteParams<Network>(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/NetworkConnections",
    documentId = NetworkConnectionKeyFn,
    parentDocumentId = NetworkPathFn,
    onComplete = { networkDao().deleteAll() }
  )
  writeFBCollections(dao, writeParams)
}

/**
 * Starts five separate uploads, one per session table, and each launches its own collector in
 * coroutineScope. They therefore run concurrently, and a failure or deleteAll in one table leaves
 * the others untouched.
 */
internal fun LogsDatabase.writeFBUserSession(coroutineScope: CoroutineScope) {

  // These five record kinds share one UserSessions collection per application, and their
  // documents are keyed by kind, app id and timestamp (success: session id).
  writeFBCollections(userSessionCallButtonDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = UserSessionCallButtonKeyFn,
    parentDocumentId = UserSessionCallButtonPathFn,
    onComplete =  { userSessionCallButtonDao().deleteAll() }
  ))
  writeFBCollections(userSessionBatteryDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = UserSessionBatteryKeyFn,
    parentDocumentId = UserSessionBatteryPathFn,
    onComplete =  { userSessionBatteryDao().deleteAll() }
  ))
  writeFBCollections(userSessionRequestDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = UserSessionRequestKeyFn,
    parentDocumentId = UserSessionRequestPathFn,
    onComplete =  { userSessionRequestDao().deleteAll() }
  ))
  writeFBCollections(userSessionResponseSuccessDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = UserSessionResponseSuccessKeyFn,
    parentDocumentId = UserSessionResponseSuccessPathFn,
    onComplete =  { userSessionResponseSuccessDao().deleteAll() }
  ))
  writeFBCollections(userSessionResponseErrorDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = UserSessionResponseErrorKeyFn,
    parentDocumentId = UserSessionResponseErrorPathFn,
    onComplete =  { userSessionResponseErrorDao().deleteAll() }
  ))
}

/**
 * Follows the same pattern as writeFBUserSession for the four WebSocket tables, which share a
 * WebSockets subcollection under each parent path. The order of the calls does not order the
 * uploads, because each one is launched separately.
 */
internal fun LogsDatabase.writeFBWebSockets(coroutineScope: CoroutineScope) {

  writeFBCollections(webSocketStartPollingDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = PollingStartIdMapper,
    parentDocumentId = SuccessSessionPathMapper,
    onComplete =  { webSocketStartPollingDao().deleteAll() }
  ))

  writeFBCollections(webSocketStopPollingDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = WebSocketStopPollingKeyFn,
    parentDocumentId = WebSocketStopPollingPathFn,
    onComplete =  { webSocketStopPollingDao().deleteAll() }
  ))

  writeFBCollections(webSocketMessageReceivedDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = WebSocketMessageReceivedKeyFn,
    parentDocumentId = WebSocketMessageReceivedPathFn,
    onComplete =  { webSocketMessageReceivedDao().deleteAll() }
  ))

  writeFBCollections(webSocketConnectionDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = WebSocketConnectionKeyFn,
    parentDocumentId = WebSocketConnectionPathFn,
    onComplete =  { webSocketConnectionDao().deleteAll() }
  ))
}
