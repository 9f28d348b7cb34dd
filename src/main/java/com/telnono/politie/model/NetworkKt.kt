/*
 * Network records store themselves by passing the network DAO and scope to the shared insert
 * helper.
 */
@file:JvmName("NetworkKt")

package com.telnono.politie.model

import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.logs.insert

import kotlinx.coroutines.CoroutineScope

fun Network.insert(logsDatabase: LogsDatabase, scope: CoroutineScope) {
    insert(this, logsDatabase.networkDao(), scope)
}
