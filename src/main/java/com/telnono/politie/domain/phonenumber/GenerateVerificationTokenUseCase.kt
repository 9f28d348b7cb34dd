/*
 * Requests a verification token for a phone number. It passes the App Check token and the number
 * to the verification repository and returns that repository's Single<String> unchanged. Only the
 * repository is kept here; the executors, interceptor and FirebaseAppCheck go straight to the
 * SingleUseCase superclass.
 */
package com.telnono.politie.domain.phonenumber

import com.google.firebase.appcheck.FirebaseAppCheck
import com.telnono.politie.domain.SingleUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.ui.phonecall.repository.PhoneNumberVerificationRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GenerateVerificationTokenUseCase @Inject constructor(
    private val verificationRepository: PhoneNumberVerificationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    authInterceptor: AuthInterceptor,
    firebaseAppCheck: FirebaseAppCheck
) : SingleUseCase<String, GenerateVerificationTokenUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    authInterceptor,
    firebaseAppCheck
) {

    override fun buildUseCaseObservable(appCheckToken: String, params: Params?): Single<String> {
        // Params must be non-null: the !! throws NullPointerException before the repository is
        // reached.
        return verificationRepository.generateToken(appCheckToken, params!!.phoneNumber)
    }

    data class Params(val phoneNumber: String)
}
