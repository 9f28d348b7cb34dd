/*
 * Runs the emergency use cases through a RemoteLayer and its backend. Sending emergency data opens
 * a session, and later sends with that id keep it. An answer other than 202 surfaces as an
 * HttpException. The timestamp and feedback calls return 202, and a token the backend refuses is
 * replaced before the call is retried.
 */
package com.telnono.politie.domain

import com.telnono.politie.domain.emergency.GetGvsTimestampUseCase
import com.telnono.politie.domain.emergency.SendEmergencyDataToGVSUseCase
import com.telnono.politie.domain.emergency.SendFeedbackDataUseCase
import com.telnono.politie.model.Emergency
import com.telnono.politie.model.Feedback
import com.telnono.politie.model.LocationData
import com.telnono.politie.remote.RemoteLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GvsCallsTest {
    /**
     * Each test gets its own RemoteLayer, and every use case shares its repository, executors,
     * auth interceptor and app check.
     */
    private val remote = RemoteLayer()
    private val sendEmergency = with(remote) {
        SendEmergencyDataToGVSUseCase(emergencyRepository, threadExecutor, postExecutionThread, authInterceptor, appCheck)
    }
    private val timestamp = with(remote) {
        GetGvsTimestampUseCase(emergencyRepository, threadExecutor, postExecutionThread, authInterceptor, appCheck)
    }

    /**
     * Only the phone number and the app session id vary; the first send passes null and takes the
     * id from the response.
     */
    private fun emergency(phoneNumber: String, appSessionId: String?) = Emergency(
        2, System.currentTimeMillis(), phoneNumber, "P", LocationData(null, 52.1, 4.3, 10, true, true),
        "Jan", "Jansen", "nl", false, "noDisability", "fcm-token", "android", appSessionId, false,
        System.currentTimeMillis(), System.currentTimeMillis(), System.currentTimeMillis(), false
    )

    private fun send(emergency: Emergency) = with(remote) { sendEmergency.await(SendEmergencyDataToGVSUseCase.Params(emergency)) }

    @Test
    fun emergencyDataOpensASessionThatUpdatesKeep() {
        val sessionId = send(emergency("+31612345678", null)).body()!!.appSessionId

        assertEquals("+31612345678", remote.backend.emergencyData(sessionId)!!["telefoonNummer"].asString)
        assertEquals(sessionId, send(emergency("+31612345678", sessionId)).body()!!.appSessionId)
    }

    @Test
    fun anAnswerOtherThan202FailsTheCall() {
        // The backend rejects this phone number. runCatching captures the failure so its HTTP code
        // can be checked.
        val error = runCatching { send(emergency("+null612345678", null)) }.exceptionOrNull()

        assertEquals(400, (error as HttpException).code())
    }

    @Test
    fun serverTimeComesBack() {
        val before = System.currentTimeMillis()
        val response = with(remote) { timestamp.await(null) }

        assertEquals(202, response.code())
        // The server time must be no earlier than the moment just before the call, so a zero or
        // stale timestamp fails.
        assertTrue(response.body()!!.timestamp >= before)
    }

    @Test
    fun feedbackIsAccepted() {
        val sendFeedback = with(remote) {
            SendFeedbackDataUseCase(emergencyRepository, threadExecutor, postExecutionThread, authInterceptor, appCheck)
        }
        val feedback = Feedback("satisfied", "compliment", "Snel geholpen", "", 1700000000, "1.5.0", "", "Android 15")

        assertEquals(202, with(remote) { sendFeedback.await(SendFeedbackDataUseCase.Params(feedback)) }.code())
        assertEquals("Snel geholpen", remote.backend.feedback.last()["feedbackInput"].asString)
    }

    @Test
    fun aRefusedAppCheckTokenIsReplacedAndTheCallRetried() {
        // The first call obtains an app check token, which the backend is then told to refuse.
        with(remote) { timestamp.await(null) }
        val refused = remote.authInterceptor.getAppCheckToken()!!
        remote.backend.refuseToken(refused)

        assertEquals(202, with(remote) { timestamp.await(null) }.code())
        // Checks that the retried call succeeded and that the interceptor now holds a different
        // token.
        assertNotEquals(refused, remote.authInterceptor.getAppCheckToken())
    }
}
