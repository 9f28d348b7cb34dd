package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * WebSocketStartPolling
 *
 * @property appId : String
 * @property sessionId : String
 * @property timestamp: String
 * @property method: String, default Thread.currentThread().stackTrace[3].methodName
 * @property className: String, default Thread.currentThread().stackTrace[3].className
 */
@Entity(primaryKeys = ["app_id", "session_id", "timestamp"])
data class WebSocketStartPolling(
    @ColumnInfo(name = "app_id") val appId: String,
    @ColumnInfo(name = "session_id") val sessionId: String,
    val timestamp: String,
    val method: String = Thread.currentThread().stackTrace[3].methodName,
    val className: String = Thread.currentThread().stackTrace[3].className
)
