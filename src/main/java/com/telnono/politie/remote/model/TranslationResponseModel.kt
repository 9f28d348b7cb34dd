/*
 * Gson-mapped translation result: sourceLanguage and message may be null, and the JSON key
 * translationTimestamp fills timestamp.
 */
package com.telnono.politie.remote.model

import com.google.gson.annotations.SerializedName

data class TranslationResponseModel(

    @SerializedName("sourceLanguage")
    val sourceLanguage: String?,

    @SerializedName("targetLanguage")
    val targetLanguage: String,

    @SerializedName("message")
    val message: String?,

    @SerializedName("error")
    val error: Boolean,

    @SerializedName("translationTimestamp")
    val timestamp: String,
)
