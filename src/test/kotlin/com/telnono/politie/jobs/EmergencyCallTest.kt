/*
 * Drives the main screen in Robolectric to check three things: choosing a service dials 112, the
 * started location service sends the caller's session to the backend, and missing location access
 * shows an error block whose button fixes it. Call tests must read the session only after the
 * click, since sessionData runs the service start the click queued. The error tests break location
 * before startMainScreen runs, so the block shows at first layout.
 */
package com.telnono.politie.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.telnono.politie.R
import com.telnono.politie.ui.customview.EmergencyServiceButton
import com.telnono.politie.ui.customview.PermissionErrorNotification
import com.telnono.politie.ui.jobs.app
import com.telnono.politie.ui.jobs.backend
import com.telnono.politie.ui.jobs.preferences
import com.telnono.politie.ui.phonecall.view.CallInstructionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Choosing a service on the main screen calls 112 and opens the emergency data session. */
@RunWith(RobolectricTestRunner::class)
class EmergencyCallTest {
    /**
     * Each call pops the next activity start recorded on the application, so the 112 call must be
     * the next one queued.
     */
    private fun assertCalled112() {
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:112", call.dataString)
    }

    /**
     * Waits for the service to store its session id, then reads what the backend holds for it;
     * either !! fails the test when nothing arrived.
     */
    private fun sessionData(): com.google.gson.JsonObject {
        runStartedService()
        awaitUntil { preferences.appSessionId != null }
        return backend.emergencyData(preferences.appSessionId!!)!!
    }

    /** The service buttons take their taps on their inner root. */
    private fun Activity.chooseService(id: Int, canTalk: Boolean) {
        findViewById<EmergencyServiceButton>(id).root.performClick()
        // The tap opens a dialog, and yes or no in the latest dialog sets whether the caller can
        // talk. That choice decides between dialling at once and showing the call instructions.
        ShadowDialog.getLatestDialog().findViewById<View>(if (canTalk) R.id.button_yes else R.id.button_no).performClick()
        idle()
    }

    @Test
    fun choosingTheAmbulanceCallsAndSendsTheCallerWithTheLocationShown() {
        val screen = startMainScreen().get()
        // The fix must be in before the label is read; the label shows degrees with a hemisphere
        // letter rather than the raw decimal.
        moveDeviceTo(52.0907, 5.1214)
        val latitude = screen.findViewById<TextView>(R.id.latitude).text.toString()
        assertTrue(latitude, latitude.startsWith("52°") && latitude.endsWith("N"))

        screen.chooseService(R.id.ambulance, canTalk = true)

        assertCalled112()
        val data = sessionData()
        // Expects discipline A for the ambulance, the number built from country code 31 and
        // 612345678 stored by startMainScreen, silentCall false, and breedtegraad equal to the fix
        // within 1e-6.
        assertEquals("A", data["gekozenDiscipline"].asString)
        assertEquals("+31612345678", data["telefoonNummer"].asString)
        assertEquals("Jan", data["voornaam"].asString)
        assertEquals(false, data["silentCall"].asBoolean)
        assertEquals(52.0907, data["locatie"].asJsonObject["breedtegraad"].asDouble, 1e-6)
    }

    @Test
    fun aCallerWhoCannotTalkGetsTheCallInstructionsBeforeTheCall() {
        val screen = startMainScreen().get()
        screen.chooseService(R.id.politie, canTalk = false)

        val request = shadowOf(screen).nextStartedActivityForResult
        val instructions = Robolectric.buildActivity(CallInstructionsActivity::class.java, request.intent).setup().get()
        assertEquals(screen.getString(R.string.emergency_call_112_police), instructions.findViewById<TextView>(R.id.call_112_button).text)
        instructions.click(R.id.call_112_button)
        // Results are not passed between built activities, so the instructions' result goes back
        // to the main screen by hand; only then is 112 dialled.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(instructions).resultIntent)
        idle()

        assertCalled112()
        val data = sessionData()
        // Not being able to talk shows up as silentCall true.
        assertEquals("P", data["gekozenDiscipline"].asString)
        assertEquals(true, data["silentCall"].asBoolean)
    }

    @Test
    fun withLocationOffTheErrorBlockLeadsToTheLocationSettings() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val screen = startMainScreen().get()
        val block = screen.findViewById<PermissionErrorNotification>(R.id.permission_error_block)
        assertEquals(View.VISIBLE, block.visibility)
        assertEquals(screen.getString(R.string.emergency_location_enable_button), block.button.text)

        block.button.performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun withoutLocationPermissionTheErrorBlockAsksForIt() {
        // Both location permissions are left out of the grant.
        val screen = startMainScreen(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE).get()
        val block = screen.findViewById<PermissionErrorNotification>(R.id.permission_error_block)
        assertEquals(View.VISIBLE, block.visibility)
        assertEquals(screen.getString(R.string.emergency_location_permission_text), block.findViewById<TextView>(R.id.permission_error_notification_subtitle).text)

        block.button.performClick()
        idle()
        // Only the first permission of the request posted by the click is checked.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).lastRequestedPermission.requestedPermissions.first())
    }
}
