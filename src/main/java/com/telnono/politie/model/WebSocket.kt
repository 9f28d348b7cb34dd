/*
 * Writes websocket log entities through their Room DAOs and throttles repeated polling and
 * failed-connection entries separately for each key. The two shared maps hold, per key, when the
 * first throttled event was logged and when the last reduced-rate write happened.
 * insertWithReduction reads and updates them, and a successful connection resets both.
 */
package com.telnono.politie.model

import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.logs.insert
import com.telnono.politie.domain.logs.BaseLogsDao
import kotlinx.coroutines.CoroutineScope

const val START_POLL_KEY = "start_poll"
const val STOP_POLL_KEY = "stop_poll"
const val CONNECTION_KEY = "connection_poll"

/**
 * Five minutes in milliseconds; every event for a key is logged during this window.
 */
const val POLL_FIRST_TIMEFRAME = 5 * 60 * 1000

/**
 * Twenty seconds in milliseconds, the minimum gap between writes once the first window has passed.
 */
const val POLL_REDUCED_PERIOD = 20 * 1000

/**
 * A value of 0L means nothing has been logged yet for that key.
 */
var pollingTimestamp = hashMapOf(START_POLL_KEY to 0L, STOP_POLL_KEY to 0L, CONNECTION_KEY to 0L)
var pollingReducedTimestamp = hashMapOf(START_POLL_KEY to 0L, STOP_POLL_KEY to 0L, CONNECTION_KEY to 0L)


fun WebSocketConnection.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) {
    if (this.success) {
        // Replacing both maps restarts the full-logging window for all three keys.
        pollingTimestamp = hashMapOf(START_POLL_KEY to 0L, STOP_POLL_KEY to 0L, CONNECTION_KEY to 0L)
        pollingReducedTimestamp =
            hashMapOf(START_POLL_KEY to 0L, STOP_POLL_KEY to 0L, CONNECTION_KEY to 0L)
        return insert(logsDatabase.webSocketConnectionDao(), scope)
    } else {
        return insertWithReduction(
            logsDatabase.webSocketConnectionDao(),
            scope,
            CONNECTION_KEY
        )
    }
}

fun WebSocketMessageReceived.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) =
    insert(logsDatabase.webSocketMessageReceivedDao(), scope)

fun WebSocketStartPolling.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) =
    insertWithReduction(
        logsDatabase.webSocketStartPollingDao(),
        scope,
        START_POLL_KEY
    )

fun WebSocketStopPolling.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) =
    insertWithReduction(
        logsDatabase.webSocketStopPollingDao(),
        scope,
        STOP_POLL_KEY
    )

fun <T> T.insertWithReduction(dao: BaseLogsDao<T>, scope: CoroutineScope, key: String) {
    val firstTimestamp =
        pollingTimestamp[key] ?: return //in case something goes wrong we will not log
    val reductionTimestamp = pollingReducedTimestamp[key] ?: return

    val now = System.currentTimeMillis()

    if (firstTimestamp == 0L || now - firstTimestamp < POLL_FIRST_TIMEFRAME || now - reductionTimestamp > POLL_REDUCED_PERIOD) {
        insert(dao, scope)
        if (firstTimestamp == 0L) {
            pollingTimestamp[key] = now
        }
        // This also fires on the first event, because firstTimestamp is 0. Example: the first
        // event is at T and another comes at T+4:59, which sets the reduction time. An event at
        // T+5:10 is then skipped, and one at T+5:20 is written.
        if (now - firstTimestamp + 2000 >= POLL_FIRST_TIMEFRAME) {
            pollingReducedTimestamp[key] = now
        }
    }
}
