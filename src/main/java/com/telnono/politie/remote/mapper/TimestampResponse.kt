/*
 * Gson body carrying a single timestamp from the JSON key timestamp.
 */
package com.telnono.politie.remote.mapper

import com.google.gson.annotations.SerializedName

data class TimestampResponse(
    @SerializedName("timestamp")
    val timestamp: Long
)
