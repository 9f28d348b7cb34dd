/*
 * Outgoing chat message body. Type, message and meta are required, while the translation flag,
 * language preference and timestamp may be null.
 */
package com.telnono.politie.remote.model

import com.google.gson.annotations.SerializedName

data class SendChatMessageModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("meta")
    val meta: String,
    @SerializedName("googleTranslation")
    val googleTranslation: Boolean?,
    @SerializedName("langPref")
    val langPref: String?,
    @SerializedName("timestamp")
    val timestamp: Long?
)
