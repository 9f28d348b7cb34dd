/*
 * Records a successful user session response as a Room row linking an app to a session id.
 */
package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * With session_id in the key, one app and timestamp can hold several rows that differ by session.
 */
@Entity(primaryKeys = ["app_id", "session_id", "timestamp"])
data class UserSessionResponseSuccess(
    @ColumnInfo(name = "app_id")
    val appId: String,
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    val timestamp: String
)
