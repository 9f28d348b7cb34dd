/*
 * Retrofit endpoints for one-time passwords. otp/generate asks for a code, and otp/verify submits
 * an id and code. Both take headers from the caller and return the whole Response, so callers must
 * check the status.
 */
package com.telnono.politie.remote.service

import com.telnono.politie.remote.model.GenerateVerificationCodeRequest
import com.telnono.politie.remote.model.GenerateVerificationCodeResponse
import com.telnono.politie.remote.model.VerifyOneTimePasswordRequest
import com.telnono.politie.remote.model.VerifyOneTimePasswordResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PhoneNumberVerificationService {
    @POST("otp/generate")
    fun generateToken(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: GenerateVerificationCodeRequest
    ): Single<Response<GenerateVerificationCodeResponse>>

    /**
     * A rejected code still comes back as a successful response whose valid field is false.
     */
    @POST("otp/verify")
    fun verify(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: VerifyOneTimePasswordRequest
    ): Single<Response<VerifyOneTimePasswordResponse>>
}
