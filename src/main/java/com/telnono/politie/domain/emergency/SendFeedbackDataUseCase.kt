/*
 * Posts a Feedback object through the emergency repository and yields a Response with no body type
 * as a Single. SingleUseCase receives the auth interceptor and Firebase App Check and provides the
 * appCheckToken.
 */
package com.telnono.politie.domain.emergency

import com.google.firebase.appcheck.FirebaseAppCheck
import com.telnono.politie.domain.SingleUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.telnono.politie.model.Feedback
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.ui.phonecall.repository.EmergencyRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class SendFeedbackDataUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    authInterceptor: AuthInterceptor,
    firebaseAppCheck: FirebaseAppCheck
) : SingleUseCase<Response<Unit>, SendFeedbackDataUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    authInterceptor,
    firebaseAppCheck
) {

    /**
     * params must not be null. The !! throws NullPointerException when this runs without params.
     * Otherwise the token and feedback go to postFeedback unchanged.
     */
    override fun buildUseCaseObservable(
        appCheckToken: String,
        params: Params?
    ): Single<Response<Unit>> =
        emergencyRepository.postFeedback(appCheckToken, params!!.feedback)

    /**
     * Holds the Feedback this use case posts.
     */
    data class Params(
        val feedback: Feedback
    )
}
