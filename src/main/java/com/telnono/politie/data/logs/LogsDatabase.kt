package com.telnono.politie.data.logs

import androidx.room.Database
import androidx.room.RoomDatabase

import com.telnono.politie.domain.logs.ApplicationDao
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

/**
 * Each entity listed here becomes a table. Any class a DAO queries must be listed, or Room fails
 * at compile time. Changing an entity's fields requires raising the version and supplying a
 * migration, or Room fails when the database is opened. Because exportSchema is false, no schema
 * file records earlier versions.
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
/**
 * Room generates the implementation of this class and of every DAO accessor below.
 */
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
