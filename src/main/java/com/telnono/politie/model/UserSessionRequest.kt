/*
 * Stores one user session request per Room table row: the user's first and last name, true/false
 * choices for communicative impediment, location tracking, notifications, calling and translation,
 * and a translation language string.
 */
package com.telnono.politie.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key pairs app_id with the timestamp text, so two requests from one app with an equal
 * timestamp string share the same key.
 */
@Entity(primaryKeys = ["app_id", "timestamp"])
data class UserSessionRequest(
    @ColumnInfo(name = "app_id")
    val appId: String,
    val timestamp: String,
    val isInitialCall: Boolean,
    @ColumnInfo(name = "first_name")
    val firstName: String,
    @ColumnInfo(name = "last_name")
    val lastName: String,
    @ColumnInfo(name = "communicative_impediment")
    val communicativeImpediment: Boolean,
    @ColumnInfo(name = "location_tracking")
    val locationTracking: Boolean,
    @ColumnInfo(name = "notification_preference")
    val notificationPreference: Boolean,
    @ColumnInfo(name = "calling_preference")
    val callingPreference: Boolean,
    val translation: Boolean,
    @ColumnInfo(name = "translation_lang")
    val translationLang: String
)
