/*
 * Runs WebServicesProvider over a real socket to the backend, checking chat traffic both ways, how
 * an unresponsive close is reported and what happens without an open session. The provider is
 * built from a RemoteLayer and wrapped in WebServiceInteractor. The tests watch it through the
 * broadcasts it sends, which the receiver registered in init collects. openSession must run first,
 * since it stores the session id that startSocket looks up in preferences.
 */
package com.telnono.politie.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.domain.emergency.SendEmergencyDataToGVSUseCase
import com.telnono.politie.model.Emergency
import com.telnono.politie.remote.service.WebServiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own class, so RemoteLayer builds everything these tests
 * use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebServicesProviderTest {
    private val remote = RemoteLayer()
    private val provider = with(remote) { WebServicesProvider(context, client, preferences, chatRepository, logsDatabase, scope) }
    private val interactor = WebServiceInteractor(WebServiceRepository(provider))
    /**
     * Kept in arrival order for the whole test; received filters it by action.
     */
    private val broadcasts = mutableListOf<Intent>()

    init {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts += intent }
        }
        val filter = IntentFilter().apply {
            listOf("WEBSOCKET_CONNECTED", "WEBSOCKET_FAILED", "MESSAGE_RECEIVED", "CHANNEL_CLOSED").forEach(::addAction)
        }
        remote.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Stops the socket so no connection outlives its test.
     */
    @After
    fun tearDown() = interactor.stopSocket()

    /** An emergency session opened the way LocationUpdatesService opens it. */
    private fun openSession(): String {
        val useCase = with(remote) {
            SendEmergencyDataToGVSUseCase(emergencyRepository, threadExecutor, postExecutionThread, authInterceptor, appCheck)
        }
        val emergency = Emergency(2, 0, "+31612345678", "P", null, "Jan", "Jansen", "nl", false, "", "fcm", "android", null, false, null, null, null, false)
        // The response body's appSessionId goes into preferences; !! fails the test on an empty
        // body.
        return with(remote) { useCase.await(SendEmergencyDataToGVSUseCase.Params(emergency)) }.body()!!.appSessionId
            .also { remote.preferences.appSessionId = it }
    }

    private fun received(action: String) = broadcasts.filter { it.action == action }

    @Test
    fun theSessionsSocketCarriesTheChatBothWays() {
        // Remote Config defaults are applied and awaited before any socket traffic.
        remote.awaitUntil(FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_debug_logs" to true))::isComplete)
        remote.preferences.setPhoneNumber("612345678")
        val sessionId = openSession()
        interactor.startSocket()
        remote.awaitUntil { received("WEBSOCKET_CONNECTED").isNotEmpty() && remote.backend.isConnected(sessionId) }

        assertEquals(true, interactor.sendClientMessage(remote.preferences))
        assertEquals(true, interactor.sendMessage(SentChatMessageEntity(SentChatMessageEntity.Type.COMPLETE, "Er is brand", googleTranslation = false)))
        remote.awaitUntil { remote.backend.receivedFrom(sessionId).any { "Er is brand" in it } }
        // The first message the backend got is the client info, holding the caller's full number.
        assertTrue(remote.backend.receivedFrom(sessionId).first().let { "clientInfo" in it && "+31612345678" in it })

        // A system start_chat comes before the text. It must appear in the log as
        // SYSTEM,start_chat, and the text must arrive in a MESSAGE_RECEIVED broadcast under
        // RECEIVEDMESSAGE.
        remote.backend.sendToApp(sessionId, "system", "start_chat")
        remote.backend.sendToApp(sessionId, "complete", "De brandweer komt eraan")
        remote.awaitUntil { received("MESSAGE_RECEIVED").any { "De brandweer komt eraan" in it.getStringExtra("RECEIVEDMESSAGE")!! } }
        remote.awaitUntil {
            runBlocking(Dispatchers.IO) { remote.logsDatabase.webSocketMessageReceivedDao().getAll() }.any { it.messageType == "SYSTEM,start_chat" }
        }
    }

    @Test
    fun anUnresponsiveCloseAsksForAFreshSocket() {
        val sessionId = openSession()
        provider.startSocket()
        remote.awaitUntil { remote.backend.isConnected(sessionId) }

        // A close with code 4250 must come back as CHANNEL_CLOSED with the unresponsive flag set.
        remote.backend.closeSession(sessionId, 4250)

        remote.awaitUntil { received("CHANNEL_CLOSED").isNotEmpty() }
        assertTrue(received("CHANNEL_CLOSED").first().getBooleanExtra(ChatWebSocketListener.UNRESPONSIVE_SOCKET_CLOSE, false))
    }

    @Test
    fun aSocketWithoutAnOpenSessionFails() {
        // With no session id stored, there is no channel at all.
        assertNull(provider.startSocket())

        // With an id the backend has no session for, the channel's first update carries an
        // exception and WEBSOCKET_FAILED follows.
        remote.preferences.appSessionId = "closed-session"
        val channel = provider.startSocket()!!

        val update = runBlocking { channel.receive() }
        assertTrue(update.exception != null)
        remote.awaitUntil { received("WEBSOCKET_FAILED").isNotEmpty() }
    }
}
