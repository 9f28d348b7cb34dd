/*
 * Places calls and plays the control room through the backend's per-session socket, then checks
 * what the app shows, sends and schedules. Messages and partial typing flow both ways, and socket
 * closes make the app reconnect. end_chat and terminate_chat clear the session and the chat on
 * their timers. Chat events notify while the chat page is out of view, and name and translation
 * changes reach the control room as clientInfo. Waits go through awaitUntil, and the main looper
 * clock is moved by hand to reach the timers.
 */
package com.telnono.politie.jobs

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.telnono.politie.R
import com.telnono.politie.ui.customview.ClearableTextInput
import com.telnono.politie.ui.jobs.app
import com.telnono.politie.ui.jobs.backend
import com.telnono.politie.ui.jobs.preferences
import com.telnono.politie.utils.TranslationsOption
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The chat with the control room that opens once the session id arrives. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val Call.sendButton get() = screen.findViewById<View>(R.id.send_button)
    private val Call.messages get() = screen.findViewById<RecyclerView>(R.id.messages_recycler_view)
    private fun Call.shows(text: String) = text in messages.texts()

    /** Whether the control room got a message of this type from the app whose text holds [text]. */
    private fun Call.got(type: String, text: String) = backend.receivedFrom(sessionId).map { JsonParser.parseString(it).asJsonObject }
        .any { it["type"].asString == type && text in it["message"].asString }

    /** Sent once the session has a socket: the app may be between two of them. */
    private fun Call.controlRoom(type: String, message: String, meta: String = "", translated: String? = null) =
        awaitUntil { backend.sendToApp(sessionId, type, message, meta, translated) }

    /**
     * Returns the work items under that unique name in any state, including finished ones.
     */
    private fun terminateWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("TERMINATE_CHAT_WORKER").get()

    /** The control room terminates the chat; returns once the app has scheduled the wipe, so the clock may move on. */
    private fun Call.terminateChat() {
        // Remembers the ids seen so far, so the wait below needs a newly enqueued item; work from
        // an earlier terminate would otherwise satisfy it at once.
        val earlier = terminateWork().map { it.id }
        controlRoom("system", "terminate_chat")
        awaitUntil { terminateWork().any { it.state == WorkInfo.State.ENQUEUED && it.id !in earlier } }
    }

    private fun Call.startChat() {
        controlRoom("system", "start_chat", "U chat met de meldkamer")
        // The send button enables once the app has handled start_chat.
        awaitUntil { sendButton.isEnabled }
    }

    /**
     * Reads notification id 5, which the chat events are checked under.
     */
    private fun chatNotification(): Notification? = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(5)

    @Test
    fun theChatCarriesMessagesBothWays() {
        val call = placeCall(language = "en")
        // Sending stays disabled until start_chat arrives.
        assertFalse(call.sendButton.isEnabled)
        call.startChat()

        call.screen.findViewById<EditText>(R.id.text_input).setText("Help")
        // Typing alone already sends a partial message with the text so far.
        awaitUntil { call.got("partial", "Help") }
        // The done action and the send click complete the message, which the control room then
        // receives as complete.
        call.screen.findViewById<EditText>(R.id.text_input).onEditorAction(EditorInfo.IME_ACTION_DONE)
        call.screen.click(R.id.send_button)
        awaitUntil { call.got("complete", "Help") }

        call.controlRoom("partial", "De pol")
        awaitUntil { call.shows("De pol") }
        call.controlRoom("complete", "De politie komt", translated = "The police are coming")
        // The complete message replaces its partial, and both the original and its translation are
        // shown.
        awaitUntil { call.shows("De politie komt") && call.shows("The police are coming") && !call.shows("De pol") }

        call.controlRoom("system", "meldkamer_disconnected")
        awaitUntil { !call.sendButton.isEnabled }
        call.controlRoom("system", "meldkamer_connected")
        awaitUntil { call.sendButton.isEnabled }
    }

    @Test
    fun aNameChangedDuringTheChatReachesTheControlRoom() {
        val call = placeCall()
        call.startChat()
        val name = call.screen.open(R.id.settings).open(R.id.personal_information_menu_button).open(R.id.button_name_settings)
        name.findViewById<ClearableTextInput>(R.id.first_name_input).editText.setText("Johan")
        name.click(R.id.save_button)
        awaitUntil { call.got("clientInfo", "\"firstName\":\"Johan\"") }
    }

    @Test
    fun anUnresponsiveCloseMakesTheAppReconnect() {
        val call = placeCall()
        // Each of these close codes must cause a disconnect followed by a new connection for the
        // same session.
        for (code in listOf(4250, 4255, 4500)) {
            assertTrue(backend.closeSession(call.sessionId, code))
            awaitUntil { !backend.isConnected(call.sessionId) }
            awaitUntil { backend.isConnected(call.sessionId) }
        }
    }

    @Test
    fun endChatShowsItsMessageAndTheSessionEndsTwoHoursLater() {
        val call = placeCall()
        call.startChat()
        call.controlRoom("system", "end_chat", "De meldkamer heeft de chat beëindigd")
        awaitUntil { call.shows("De meldkamer heeft de chat beëindigd") }

        // Moves the main looper clock two hours so the session end runs without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        awaitUntil { preferences.appSessionId == null && !backend.isConnected(call.sessionId) }
        // Once the session has ended, polling mode is off as well.
        assertFalse(preferences.pollingMode)
    }

    @Test
    fun terminateChatHidesTheChatAndTheWorkerWipesItAnHourLater() {
        val call = placeCall()
        call.startChat()
        call.controlRoom("complete", "De politie komt")
        awaitUntil { call.shows("De politie komt") }
        call.terminateChat()
        awaitUntil { call.screen.findViewById<View>(R.id.chat_input_container).visibility != View.VISIBLE }

        // Sixty-one minutes is enough to pass the wipe's one-hour delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        awaitUntil { call.messages.adapter!!.itemCount == 0 }
        assertFalse(preferences.getIsChatActive())
        assertEquals(View.VISIBLE, call.screen.findViewById<View>(R.id.inactive_chat_layout).visibility)
    }

    @Test
    fun theWipeAnHourAfterTerminateReachesTheChatOnScreenNotAnEarlierOne() {
        val first = placeCall()
        first.startChat()
        first.terminateChat()
        awaitUntil { first.screen.findViewById<View>(R.id.chat_input_container).visibility != View.VISIBLE }
        // The first screen is torn down, and a new main screen takes over the same service and
        // session id. The wipe from its later terminate must clear this new screen's chat.
        first.controller.pause().stop().destroy()

        val call = Call(startMainScreen(), first.service, first.sessionId)
        call.startChat()
        call.controlRoom("complete", "De politie komt")
        awaitUntil { call.shows("De politie komt") }
        call.terminateChat()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        awaitUntil { call.messages.adapter!!.itemCount == 0 }
    }

    @Test
    fun chatEventsNotifyWhileTheChatPageIsNotInView() {
        val call = placeCall()
        // The chat tab is never opened here, so start_chat's text arrives as a notification on
        // channel_02.
        call.controlRoom("system", "start_chat", "U chat met de meldkamer")
        awaitUntil { chatNotification()?.extras?.getString(Notification.EXTRA_TEXT) == "U chat met de meldkamer" }
        assertEquals("channel_02", chatNotification()!!.channelId)
        call.controlRoom("complete", "Waar bent u?")
        awaitUntil { chatNotification()?.extras?.getString(Notification.EXTRA_TEXT) == "Waar bent u?" }
    }

    @Test
    fun aChatStartedWithoutTranslationPromptsToTurnItOn() {
        // Translation is off before the call, so starting an English chat brings up the prompt.
        preferences.googleTranslation = TranslationsOption.NO
        val call = placeCall(language = "en")
        call.screen.click(R.id.chat_tab)
        call.startChat()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.VISIBLE, call.screen.findViewById<View>(R.id.translation).visibility)

        // Turning the switch on in the dialog saves YES, sends googleTranslation true to the
        // control room and closes the dialog.
        ShadowDialog.getLatestDialog().findViewById<CompoundButton>(R.id.switch_translation).isChecked = true
        awaitUntil { call.got("clientInfo", "\"googleTranslation\":true") }
        assertEquals(TranslationsOption.YES, preferences.googleTranslation)
        awaitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    /** The check runs every 10 s; a tick between the session id and the socket's first message reports as well. */
    @Test
    fun aChatConnectionThatStopsPollingIsReported() {
        val call = placeCall()
        backend.stall(call.sessionId)
        // The 30_000 wait spans three of the 10-second checks.
        awaitUntil(30_000) { !preferences.shouldRunPollCheck }
    }
}
