package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Rows are keyed by app, session and timestamp; disconnectionCode and failureMessage stay null
 * unless the caller supplies them.
 */
@Entity(primaryKeys = ["app_id", "session_id", "timestamp"])
data class WebSocketConnection(
    @ColumnInfo(name = "app_id")
    val appId: String,
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    val timestamp: String,
    val success: Boolean,
    val disconnectionCode: Int? = null,
    // method and className default to the frame of the code that created this record
    val method: String = Thread.currentThread().stackTrace[3].methodName,
    val requestTag: String,
    val failureMessage: String? = null,
    val className: String = Thread.currentThread().stackTrace[3].className
)
