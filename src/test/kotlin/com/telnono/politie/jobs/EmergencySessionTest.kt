/*
 * Checks how the emergency data session kept by LocationUpdatesService behaves over a call. It
 * resends after movement until stopped, sends once more on low battery and stops, applies the
 * server clock offset to logged taps, and carries a refreshed push token. Sends happen on
 * background threads, so every check polls with awaitUntil.
 */
package com.telnono.politie.jobs

import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.telnono.politie.R
import com.telnono.politie.ui.jobs.app
import com.telnono.politie.ui.jobs.backend
import com.telnono.politie.ui.jobs.preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The emergency data session behind a call, the server time and the FCM token. */
@RunWith(RobolectricTestRunner::class)
class EmergencySessionTest {
    /**
     * Reads locatie.breedtegraad from the backend's data for the session; it is null when the
     * field is absent, while a session with no data fails on !!.
     */
    private fun sentLatitude(call: Call) = backend.emergencyData(call.sessionId)!!["locatie"].asJsonObject["breedtegraad"]?.asDouble

    @Test
    fun theSessionSendsAgainAfterMovingMoreThanTenMetresUntilItsNotificationStopsIt() {
        val call = placeCall()
        moveDeviceTo(52.0, 5.0)
        awaitUntil { sentLatitude(call) == 52.0 }
        assertEquals(call.sessionId, backend.emergencyData(call.sessionId)!!["appSessieId"].asString)

        // 5.6 m from the last fix sent stays unsent, so the next fix is 11.1 m from that one and goes out.
        moveDeviceTo(52.00005, 5.0)
        moveDeviceTo(52.0001, 5.0)
        awaitUntil { sentLatitude(call) == 52.0001 }

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(12345678)
        assertEquals("channel_01", notification.channelId)
        val stop = notification.actions.single { it.title == app.getString(R.string.notification_stop_updates) }
        // The stop action queues one more start of the location service, delivered here by hand as
        // start id 2. After it, the service has stopped itself and its notification is gone.
        stop.actionIntent.send()
        call.service.withIntent(nextLocationServiceStart()).startCommand(0, 2)
        assertTrue(shadowOf(call.service.get()).isStoppedBySelf)
        assertNull(notifications.getNotification(12345678))
    }

    @Test
    fun onLowBatteryTheSessionSendsOnceMoreAndStops() {
        val call = placeCall()
        // Battery is set to 7 percent before the first fix, so that fix is sent and then the
        // service stops itself.
        setBattery(7)
        moveDeviceTo(52.0, 5.0)
        awaitUntil { sentLatitude(call) == 52.0 && shadowOf(call.service.get()).isStoppedBySelf }
    }

    @Test
    fun theServerTimeDifferenceIsStoredAndTimestampsTheLogs() {
        backend.clockOffsetMillis = 3_600_000
        try {
            val screen = startMainScreen().get()
            // The stored difference must come within five seconds of the one hour offset.
            awaitUntil { preferences.timeDifference != 0L }
            assertEquals(3_600_000.0, preferences.timeDifference.toDouble(), 5_000.0)

            screen.click(R.id.call_112_button)
            val dao = app.logsDatabase.userSessionCallButtonDao()
            // Room queries go to the IO dispatcher, off the main thread.
            awaitUntil { runBlocking(Dispatchers.IO) { dao.getAll() }.isNotEmpty() }
            val logged = runBlocking(Dispatchers.IO) { dao.getAll() }.single().timestamp.toLong()
            // The row's timestamp is device time shifted by the stored difference.
            assertEquals((System.currentTimeMillis() + 3_600_000).toDouble(), logged.toDouble(), 5_000.0)
        } finally {
            backend.clockOffsetMillis = 0
        }
    }

    /** FCM hands a new token to the app's messaging service as Firebase Messaging does (FcmBroadcastProcessor). */
    @Test
    fun aTokenRefreshedByFcmGoesOutWithTheNextLocationUpdate() {
        val call = placeCall()
        FcmBroadcastProcessor(app).process(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "refreshed-token"))
        // The token is stored first; only the next location update takes it to the backend under
        // pushToken.
        awaitUntil { preferences.fcmToken == "refreshed-token" }

        moveDeviceTo(52.0, 5.0)
        awaitUntil { backend.emergencyData(call.sessionId)!!["pushToken"].asString == "refreshed-token" }
    }
}
