/*
 * Gives each user-session record type an insert method that fetches its own DAO from the logs
 * database and forwards the record and the caller's scope to the shared insert helper.
 */
@file:JvmName("UserSessionKt")

package com.telnono.politie.model

import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.logs.insert

import kotlinx.coroutines.CoroutineScope

/**
 * Each extension differs only in the DAO it fetches, so a new record type needs its own.
 */
fun UserSessionBattery.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) {
    insert(this, logsDatabase.userSessionBatteryDao(), scope)
}

fun UserSessionCallButton.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) {
    insert(this, logsDatabase.userSessionCallButtonDao(), scope)
}

fun UserSessionRequest.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) {
    insert(this, logsDatabase.userSessionRequestDao(), scope)
}

fun UserSessionResponseError.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) {
    insert(this, logsDatabase.userSessionResponseErrorDao(), scope)
}

fun UserSessionResponseSuccess.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) {
    insert(this, logsDatabase.userSessionResponseSuccessDao(), scope)
}
