/*
 * Gson body of a failed call, exposing only a nullable error code.
 */
package com.telnono.politie.remote.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("errorCode")
    val errorCode: String?
)
