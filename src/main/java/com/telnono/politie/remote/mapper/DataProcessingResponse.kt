/*
 * Gson body holding the app session id, read from the JSON key appSessieId.
 */
package com.telnono.politie.remote.mapper

import com.google.gson.annotations.SerializedName

data class DataProcessingResponse(
    @SerializedName("appSessieId")
    val appSessionId: String
)
