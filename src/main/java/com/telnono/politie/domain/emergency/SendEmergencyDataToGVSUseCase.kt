/*
 * Posts an Emergency to the repository's GVS endpoint and yields the Retrofit Response as a
 * Single. SingleUseCase receives the auth interceptor and Firebase App Check and supplies the
 * appCheckToken. The caller supplies the emergency through the nested Params.
 */
package com.telnono.politie.domain.emergency

import com.google.firebase.appcheck.FirebaseAppCheck
import com.telnono.politie.domain.SingleUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.telnono.politie.model.Emergency
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.remote.mapper.DataProcessingResponse
import com.telnono.politie.ui.phonecall.repository.EmergencyRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class SendEmergencyDataToGVSUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    authInterceptor: AuthInterceptor,
    firebaseAppCheck: FirebaseAppCheck
) : SingleUseCase<Response<DataProcessingResponse>, SendEmergencyDataToGVSUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    authInterceptor,
    firebaseAppCheck
) {

    /**
     * params is required: the !! throws NullPointerException as soon as this method runs with null
     * params. The token and emergency go to postEmergencyToGVS in that order.
     */
    override fun buildUseCaseObservable(
        appCheckToken: String,
        params: Params?
    ): Single<Response<DataProcessingResponse>> =
        emergencyRepository.postEmergencyToGVS(appCheckToken, params!!.emergency)


    /**
     * Wraps the single Emergency that this use case sends.
     */
    data class Params(
        val emergency: Emergency
    )
}
