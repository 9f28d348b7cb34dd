/*
 * Holds one feedback submission: its rating, type, free text and email, plus the timestamp, app
 * version, session and device details.
 */
package com.telnono.politie.model

data class Feedback (
    val feedbackRating: String,
    val feedbackType: String,
    val feedbackInput: String,
    val feedbackEmail: String,
    val feedbackTimestamp: Long,
    val appVersion: String,
    val sessionId: String,
    val deviceInfo: String
)
