/*
 * Retromock copy of the data-processing endpoints without header maps. Methods marked @Mock return
 * the canned responses declared on them.
 */
package com.telnono.politie.remote.service

import co.infinum.retromock.meta.Mock
import co.infinum.retromock.meta.MockResponse
import com.telnono.politie.model.Emergency
import com.telnono.politie.model.Feedback
import com.telnono.politie.remote.mapper.DataProcessingResponse
import com.telnono.politie.remote.mapper.TimestampResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.net.HttpURLConnection

interface DataProcessingServiceMock {

    /**
     * Always answers with HTTP 401 and no body.
     */
    @Mock
    @MockResponse(code = HttpURLConnection.HTTP_UNAUTHORIZED)
    @GET("gvs/info/timestamp")
    fun getGvsTimestamp(): Single<Response<TimestampResponse>>

    @POST("gvs/info")
    fun sendEmergencyData(@Body emergency: Emergency): Single<Response<DataProcessingResponse>>

    /**
     * Canned success response, with the default 200 status; the Unit result type gives callers no
     * value from its JSON.
     */
    @Mock
    @MockResponse(body = "{\"response\":\"success\"}")
    @POST("gvs/info/feedback")
    fun sendFeedbackData(@Body feedback: Feedback): Single<Response<Unit>>
}
