/*
 * Builds an ErrorResponse from a Retrofit response by hex-encoding its HTTP status code, and also
 * offers a plain function for Java callers.
 */
package com.telnono.politie.utils

import com.telnono.politie.remote.mapper.DataProcessingResponse
import com.telnono.politie.remote.model.ErrorResponse
import retrofit2.Response

object ResponseErrorCode {

    fun Response<DataProcessingResponse>.toErrorResponse(): ErrorResponse {
        // Each decimal digit's byte is written in hex, so status 404 becomes "0x343034".
        return ErrorResponse("0x${this.code().toString().toByteArray().joinToString(separator = "") { it.toString(16) }}")
    }

    @JvmName("errorResponseOf")
    fun toErrorResponse(response: Response<DataProcessingResponse>) = response.toErrorResponse()
}
