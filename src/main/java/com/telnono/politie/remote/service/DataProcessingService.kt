/*
 * Retrofit endpoints under gvs/info that fetch a timestamp and post emergency and feedback
 * payloads. Each call takes a header map built by the caller. Each emits the whole Response, so
 * HTTP error statuses come as values to inspect and do not end the Single with an error.
 */
package com.telnono.politie.remote.service

import com.telnono.politie.model.Emergency
import com.telnono.politie.model.Feedback
import com.telnono.politie.remote.mapper.DataProcessingResponse
import com.telnono.politie.remote.mapper.TimestampResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface DataProcessingService {

    @GET("gvs/info/timestamp")
    fun getGvsTimestamp(@HeaderMap headerMap: Map<String, String>): Single<Response<TimestampResponse>>

    @POST("gvs/info")
    fun sendEmergencyData(
        @HeaderMap headerMap: Map<String, String>,
        @Body emergency: Emergency
    ): Single<Response<DataProcessingResponse>>

    @POST("gvs/info/feedback")
    fun sendFeedbackData(
        @HeaderMap headerMap: Map<String, String>,
        @Body feedback: Feedback
    ): Single<Response<Unit>>
}
