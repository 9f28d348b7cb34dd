package com.telnono.politie.data.logs

import android.database.sqlite.SQLiteException
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnono.politie.domain.logs.BaseLogsDao
import com.telnono.politie.model.Application
import com.telnono.politie.model.Network
import com.telnono.politie.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Per-table row cap checked before each insert.
 */
const val MAX_RECORD_COUNT = 3600

fun <T> insert(record: T, dao: BaseLogsDao<T>, scope: CoroutineScope) {
  try {

    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // When the remote flag is off, this throw jumps to the catch below, which only logs the
    // message at debug level, so nothing is stored.
    if(!firebaseRemoteConfig.getBoolean("android_debug_logs")) {
      throw IllegalArgumentException("remote config debug logs is disabled!")
    }

    scope.launch(Dispatchers.IO) {
      try {
          // The limit is checked per DAO, so each table is capped on its own, and a table already
          // over the limit takes no more rows.
          if (dao.count() <= MAX_RECORD_COUNT) {
            val rowID = dao.insert(record)
            // A row id of -1 means the row was not stored. It is only logged and not retried.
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

internal fun LogsDatabase.writeFBApplications(coroutineScope: CoroutineScope) {
  val dao  = applicationDao()
  val writeParams = WriteParams<Application>(
    coroutineScope = coroutineScope,
    documentPath = "/Applications",
    documentId = { it.id.toString() },
    onComplete = { applicationDao().deleteAll() }
  )
  flow { emit(dao.getAll()) }
    .onEach {
      // An empty table starts no batch, so onComplete does not run.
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
      // A failing read still runs onComplete, which clears the table.
      writeParams.onComplete.invoke()
    }
    .launchIn(writeParams.coroutineScope)
}

internal inline fun <reified T : Any> List<T>.writeFBBatch(
    coroutineScope: CoroutineScope,
    documentPath : String,
    noinline documentId : (T) -> String,
    parentDocumentId : ((T) -> String)? = null,
    noinline onComplete : () -> Unit
) {
  // shared between the batch and the completion listener
  var recordCount = 0
  Firebase.firestore
      .runBatch { batch ->
        forEach { record ->
          // "#?documentId;" in the path is replaced by the parent document id of the record
          val collectionPath = documentPath.replace("#?documentId;", parentDocumentId?.invoke(record).orEmpty())
          // The path placeholder is filled per record. A record with sessionId 7 and id 3 under
          // "#?documentId;/NetworkConnections" goes to document "3" in "7/NetworkConnections".
          // Without parentDocumentId the placeholder becomes empty.
          batch.set(Firebase.firestore.collection(collectionPath).document(documentId(record)), record)
          recordCount++
        }
      }
      .addOnCompleteListener {
        // The complete listener fires after success and after failure, so onComplete (a deleteAll
        // in every caller here) runs either way. Failures are also logged by the failure listener.
        Logger.d("$recordCount records written")
        onComplete()
      }
      .addOnFailureListener { e -> Logger.e(e) }
}

/**
 * Each call launches its own flow in the scope, so several calls run concurrently and each clears
 * only its own DAO.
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
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete = { networkDao().deleteAll() }
  )
  writeFBCollections(dao, writeParams)
}

internal fun LogsDatabase.writeFBUserSession(coroutineScope: CoroutineScope) {

  // These five record kinds share one collection per session, and their documents are keyed only
  // by id.
  writeFBCollections(userSessionCallButtonDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { userSessionCallButtonDao().deleteAll() }
  ))
  writeFBCollections(userSessionBatteryDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { userSessionBatteryDao().deleteAll() }
  ))
  writeFBCollections(userSessionRequestDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { userSessionRequestDao().deleteAll() }
  ))
  writeFBCollections(userSessionResponseSuccessDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { userSessionResponseSuccessDao().deleteAll() }
  ))
  writeFBCollections(userSessionResponseErrorDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/UserSessions",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { userSessionResponseErrorDao().deleteAll() }
  ))
}

internal fun LogsDatabase.writeFBWebSockets(coroutineScope: CoroutineScope) {

  writeFBCollections(webSocketStartPollingDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { webSocketStartPollingDao().deleteAll() }
  ))

  writeFBCollections(webSocketStopPollingDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { webSocketStopPollingDao().deleteAll() }
  ))

  writeFBCollections(webSocketMessageReceivedDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { webSocketMessageReceivedDao().deleteAll() }
  ))

  writeFBCollections(webSocketConnectionDao(), WriteParams(
    coroutineScope = coroutineScope,
    documentPath = "#?documentId;/WebSockets",
    documentId = { it.id.toString() },
    parentDocumentId = { it.sessionId.toString() },
    onComplete =  { webSocketConnectionDao().deleteAll() }
  ))
}
