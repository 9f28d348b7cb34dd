/*
 * Gson shape of one incoming chat message. Every field except timestamp is nullable, and
 * ChatMessageEntityMapper supplies the defaults when mapping.
 */
package com.telnono.politie.remote.model

import com.google.gson.annotations.SerializedName

data class ChatMessageResponseModel(
    @SerializedName("type")
    val type: String?,
    @SerializedName("sender")
    val sender: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("translation")
    val translation: TranslationResponseModel?,
    @SerializedName("meta")
    val meta: String?,
    @SerializedName("stale")
    val stale: Boolean?
)
