/*
 * Room row holding only its key: app_id plus timestamp for a call-button event.
 */
package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["app_id", "timestamp"])
data class UserSessionCallButton(

        @ColumnInfo(name = "app_id")
        val appId: String,
        val timestamp: String
)
