package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * WebSocketMessageReceived
 *
 * @property appId : String
 * @property sessionId : String
 * @property timestamp: String
 * @property messageType: String
 * @property stale: Boolean?
 * @property method: String, default Thread.currentThread().stackTrace[3].methodName
 * @property className: String, default Thread.currentThread().stackTrace[3].className
 */
@Entity(primaryKeys = ["app_id", "session_id", "timestamp"])
data class WebSocketMessageReceived(
    @ColumnInfo(name = "app_id") val appId: String,
    @ColumnInfo(name = "session_id") val sessionId: String,
    val timestamp: String,
    @ColumnInfo(name = "message_type") val messageType: String,
    val stale: Boolean? = null,
    val method: String = Thread.currentThread().stackTrace[3].methodName,
    val className: String = Thread.currentThread().stackTrace[3].className
)
