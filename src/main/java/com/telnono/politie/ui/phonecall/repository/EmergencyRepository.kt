/*
 * Wraps the data-processing service so that each request carries the App Check token in an
 * "X-Firebase-AppCheck" header and goes through mapHttpException. Each method returns a Single of
 * the whole Retrofit Response, so callers read the status and body themselves.
 */
package com.telnono.politie.ui.phonecall.repository

import com.telnono.politie.model.Emergency
import com.telnono.politie.model.Feedback
import com.telnono.politie.remote.mapper.DataProcessingResponse
import com.telnono.politie.remote.mapper.TimestampResponse
import com.telnono.politie.remote.service.DataProcessingService
import com.telnono.politie.ui.common.extensions.mapHttpException
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class EmergencyRepository @Inject constructor(
    private val dataProcessingService: DataProcessingService,
) {
    fun getGvsTimestamp(appCheckToken: String): Single<Response<TimestampResponse>> =
        dataProcessingService.getGvsTimestamp(mapOf("X-Firebase-AppCheck" to appCheckToken))
            .mapHttpException()

    /**
     * Sends the Emergency as the request body. The header map is built anew on each call from the
     * token passed in.
     */
    fun postEmergencyToGVS(appCheckToken: String, emergency: Emergency): Single<Response<DataProcessingResponse>> =
        dataProcessingService.sendEmergencyData(mapOf("X-Firebase-AppCheck" to appCheckToken), emergency)
            .mapHttpException()

    fun postFeedback(appCheckToken: String, feedback: Feedback): Single<Response<Unit>> =
        dataProcessingService.sendFeedbackData(mapOf("X-Firebase-AppCheck" to appCheckToken), feedback)
            .mapHttpException()
}
