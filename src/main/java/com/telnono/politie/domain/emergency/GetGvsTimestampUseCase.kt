/*
 * Fetches a timestamp response through the emergency repository as a Single of a Retrofit
 * Response. The auth interceptor and Firebase App Check are passed to SingleUseCase, which calls
 * buildUseCaseObservable with an appCheckToken.
 */
package com.telnono.politie.domain.emergency

import com.google.firebase.appcheck.FirebaseAppCheck
import com.telnono.politie.domain.SingleUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.remote.mapper.TimestampResponse
import com.telnono.politie.ui.phonecall.repository.EmergencyRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class GetGvsTimestampUseCase @Inject constructor(
    private val emergencyRepository: EmergencyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    authInterceptor: AuthInterceptor,
    firebaseAppCheck: FirebaseAppCheck
) : SingleUseCase<Response<TimestampResponse>, Params>(
    threadExecutor,
    postExecutionThread,
    authInterceptor,
    firebaseAppCheck
) {

    /**
     * Only the appCheckToken argument reaches the repository. params, including its own
     * appCheckToken field, is ignored and may be null.
     */
    override fun buildUseCaseObservable(
        appCheckToken: String,
        params: Params?
    ): Single<Response<TimestampResponse>> =
        emergencyRepository.getGvsTimestamp(appCheckToken)

}
