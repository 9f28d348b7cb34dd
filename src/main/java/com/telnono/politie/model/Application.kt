/*
 * A Room entity holding version strings for the app and the device, keyed by app_id, with every
 * property mapped to an explicit snake_case column.
 */
package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Application(
    @PrimaryKey @ColumnInfo(name = "app_id") val appId: String,
    @ColumnInfo(name = "app_version") val appVersion: String,
    @ColumnInfo(name = "os_platform") val osPlatform: String,
    @ColumnInfo(name = "os_version") val osVersion: String,
    @ColumnInfo(name = "phone_version") val phoneVersion: String
)
