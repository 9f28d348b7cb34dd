/*
 * Room row logging network availability, keyed by the pair of app_id and timestamp.
 */
package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["app_id", "timestamp"])
data class Network(

        @ColumnInfo(name = "app_id")
        val appId: String,
        val timestamp: String,
        val available: Boolean
)
