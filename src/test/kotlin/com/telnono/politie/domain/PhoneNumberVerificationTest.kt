/*
 * Runs phone verification through a RemoteLayer. Generating a token sends an SMS to the number,
 * recorded in the backend's outbox. Verification then accepts only the five-digit code from that
 * SMS, together with the returned id.
 */
package com.telnono.politie.domain

import com.telnono.politie.domain.phonenumber.GenerateVerificationTokenUseCase
import com.telnono.politie.domain.phonenumber.VerifyPhoneNumberUseCase
import com.telnono.politie.remote.RemoteLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneNumberVerificationTest {
    private val remote = RemoteLayer()
    private val generate = with(remote) {
        GenerateVerificationTokenUseCase(verificationRepository, threadExecutor, postExecutionThread, authInterceptor, appCheck)
    }
    private val verify = with(remote) {
        VerifyPhoneNumberUseCase(verificationRepository, threadExecutor, postExecutionThread, authInterceptor, appCheck)
    }

    /** The code the SMS shows: its first run of five digits, as the app reads it. */
    private fun smsCode(phoneNumber: String) =
        Regex("\\d{5}").find(remote.backend.outbox.last { it.recipient == phoneNumber }.text)!!.value

    @Test
    fun generatingACodeSendsItBySms() {
        val id = with(remote) { generate.await(GenerateVerificationTokenUseCase.Params("+31612345678")) }

        val sms = remote.backend.outbox.last()
        assertEquals("+31612345678", sms.recipient)
        // smsCode throws if the SMS has no five-digit run, so this line also checks that a code
        // was sent.
        assertTrue(id.isNotEmpty() && sms.text.contains(smsCode("+31612345678")))
    }

    @Test
    fun onlyTheCodeFromTheSmsVerifies() {
        val id = with(remote) { generate.await(GenerateVerificationTokenUseCase.Params("+31687654321")) }
        val code = smsCode("+31687654321")
        // Adds one and wraps within five digits, so the wrong code always differs from the real
        // one; for example, 99999 becomes 00000 and 00042 becomes 00043.
        val wrong = ((code.toInt() + 1) % 100000).toString().padStart(5, '0')

        assertFalse(with(remote) { verify.await(VerifyPhoneNumberUseCase.Params(id, wrong)) })
        assertTrue(with(remote) { verify.await(VerifyPhoneNumberUseCase.Params(id, code)) })
    }
}
