/*
 * Checks a verification code by passing the App Check token, an id and the code to the
 * verification repository, and returns its Single<Boolean> as is. The class keeps only the
 * repository; the executors, interceptor and FirebaseAppCheck are handed to the SingleUseCase
 * superclass.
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

class VerifyPhoneNumberUseCase @Inject constructor(
    private val verificationRepository: PhoneNumberVerificationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    authInterceptor: AuthInterceptor,
    firebaseAppCheck: FirebaseAppCheck
) : SingleUseCase<Boolean, VerifyPhoneNumberUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    authInterceptor,
    firebaseAppCheck
) {

    override fun buildUseCaseObservable(appCheckToken: String, params: Params?): Single<Boolean> {
        return verificationRepository.verify(
            appCheckToken,
            params!!.id,
            params.code
        )
    }

    data class Params(val id: String, val code: String)
}
