/*
 * Requests a one-time verification code for a phone number and then checks a submitted code, both
 * behind an App Check header. Rather than returning raw Responses, it unwraps each reply in map: a
 * successful reply yields one body field, and a failed one becomes an error of the Single.
 */
package com.telnono.politie.ui.phonecall.repository

import com.telnono.politie.remote.model.GenerateVerificationCodeRequest
import com.telnono.politie.remote.model.GenerateVerificationCodeResponse
import com.telnono.politie.remote.model.VerifyOneTimePasswordRequest
import com.telnono.politie.remote.model.VerifyOneTimePasswordResponse
import com.telnono.politie.remote.service.PhoneNumberVerificationService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class PhoneNumberVerificationRepository @Inject constructor(
    private val phoneNumberVerificationService: PhoneNumberVerificationService,
) {
    /**
     * Throwing inside map turns a non-2xx reply into an HttpException error on the Single. A
     * successful reply with no body fails with a NullPointerException from the !! operator.
     */
    private fun extractMessage(response: Response<GenerateVerificationCodeResponse>) =
        if (response.isSuccessful) {
            response.body()!!.message
        } else throw HttpException(response)

    private fun extractValidity(response: Response<VerifyOneTimePasswordResponse>) =
        if (response.isSuccessful) {
            response.body()!!.valid
        } else throw HttpException(response)

    /**
     * Only the phone number varies here. The other three request arguments are fixed, so every
     * request carries the same 5, app name and signature string.
     */
    fun generateToken(appCheckToken: String, phoneNumber: String): Single<String> =
        phoneNumberVerificationService.generateToken(
            headerMap = mapOf("X-Firebase-AppCheck" to appCheckToken),
            request = GenerateVerificationCodeRequest(5, phoneNumber, "112 NL app", "\nAPP_SIGNATURE_HASH")
        ).map { extractMessage(it) }

    /**
     * Emits the body's valid flag for the id and code pair, so a 2xx reply can still yield false.
     */
    fun verify(appCheckToken: String, id: String, code: String): Single<Boolean> =
        phoneNumberVerificationService.verify(
            headerMap = mapOf("X-Firebase-AppCheck" to appCheckToken),
            request = VerifyOneTimePasswordRequest(id, code)
        ).map { extractValidity(it) }
}
