/*
 * An extension that stores an Application by passing itself, the logs database's applicationDao
 * and the scope to the logs insert helper.
 */
@file:JvmName("ApplicationKt")

package com.telnono.politie.model

import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.logs.insert
import kotlinx.coroutines.CoroutineScope

fun Application.insert(
    logsDatabase: LogsDatabase,
    scope: CoroutineScope
) = insert(this, logsDatabase.applicationDao(), scope)
