/*
 * Room row of a battery percentage, kept as text, keyed by app_id and timestamp together.
 */
package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["app_id", "timestamp"])
data class UserSessionBattery(

        @ColumnInfo(name = "app_id")
        val appId: String,
        val timestamp: String,
        val percentage: String
)
