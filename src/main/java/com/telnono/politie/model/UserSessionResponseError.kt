/*
 * Records a failed user session response as one Room row.
 */
package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by app_id and timestamp; response_error defaults to null.
 */
@Entity(primaryKeys = ["app_id", "timestamp"])
data class UserSessionResponseError(
    @ColumnInfo(name = "app_id")
    val appId: String,
    val timestamp: String,
    @ColumnInfo(name = "response_error")
    val responseError: String? = null
)
