@file:JvmName("InsertKt")

package com.telnono.politie.model

import com.telnono.politie.data.logs.LogsDatabase

import kotlinx.coroutines.CoroutineScope

/**
 * The plain form of the insert extensions, as the screens, services and view models call it: the
 * record goes to the extension of its own type, which picks its DAO (and, for websocket events,
 * the throttling).
 */
fun insert(record: Any, logsDatabase: LogsDatabase, viewModelScope: CoroutineScope) {
    when (record) {
        is Application -> record.insert(logsDatabase, viewModelScope)
        is Network -> record.insert(logsDatabase, viewModelScope)
        is UserSessionBattery -> record.insert(logsDatabase, viewModelScope)
        is UserSessionCallButton -> record.insert(logsDatabase, viewModelScope)
        is UserSessionRequest -> record.insert(logsDatabase, viewModelScope)
        is UserSessionResponseError -> record.insert(logsDatabase, viewModelScope)
        is UserSessionResponseSuccess -> record.insert(logsDatabase, viewModelScope)
        is WebSocketConnection -> record.insert(logsDatabase, viewModelScope)
        is WebSocketMessageReceived -> record.insert(logsDatabase, viewModelScope)
        is WebSocketStartPolling -> record.insert(logsDatabase, viewModelScope)
        is WebSocketStopPolling -> record.insert(logsDatabase, viewModelScope)
    }
}

/**
 * The same, called on the database (remote/ChatWebSocketListener).
 */
fun LogsDatabase.insert(record: Any, scope: CoroutineScope) = insert(record, this, scope)
