package com.telnono.politie.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnono.politie.R
import com.telnono.politie.model.Country
import com.telnono.politie.service.LocationUpdatesService
import com.telnono.politie.ui.jobs.app
import com.telnono.politie.ui.jobs.backend
import com.telnono.politie.ui.jobs.opened
import com.telnono.politie.ui.jobs.preferences
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.ui.splash.view.SplashActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/*
 * Shared steps of the job tests: the app started from its launcher, the device, waiting; the app, its
 * preferences and the backend stand-in are those of the screen tests' steps (ui/jobs/Screens.kt).
 */

val allPermissions = arrayOf(
    Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * A caller who finished onboarding (details stored as its pages store them) opens the app from the
 * launcher on a device with the given permissions and battery; the splash screen's next screen is
 * built from the intent it started.
 */
fun startMainScreen(vararg permissions: String = allPermissions, language: String = "nl"): ActivityController<PhoneCallActivity> {
    preferences.setCountry(Country("NL", "31", "Nederland"))
    preferences.setPhoneNumber("612345678")
    preferences.personalInformationFirstName = "Jan"
    preferences.personalInformationLastName = "Jansen"
    preferences.selectedChatLanguage = language
    preferences.setPersonalInfoImpedimentSpecific("NONE")
    preferences.setOnboardingDone(true)
    shadowOf(app).grantPermissions(*permissions)
    setBattery(80)
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    idle()
    val next = shadowOf(app).nextStartedActivity
    check(next.component?.className == PhoneCallActivity::class.java.name) { "splash started $next" }
    return Robolectric.buildActivity(PhoneCallActivity::class.java, next).setup().also { idle() }
}

/** An emergency call from the 112 button, its data session running and the chat socket open. */
class Call(val controller: ActivityController<PhoneCallActivity>, val service: ServiceController<LocationUpdatesService>, val sessionId: String) {
    val screen: PhoneCallActivity get() = controller.get()
}

fun placeCall(language: String = "nl"): Call {
    val controller = startMainScreen(language = language)
    val screen = controller.get()
    screen.click(R.id.call_112_button)
    val service = runStartedService()
    awaitUntil { preferences.appSessionId != null }
    val sessionId = preferences.appSessionId!!
    awaitUntil { backend.isConnected(sessionId) && backend.receivedFrom(sessionId).any { "clientInfo" in it } }
    return Call(controller, service, sessionId)
}

/** The next start of the location service that the app asked Android for. */
fun nextLocationServiceStart(): Intent = generateSequence { shadowOf(app).nextStartedService }
    .first { it.component?.className == LocationUpdatesService::class.java.name }

/** Runs the location service the app started, as Android runs it. */
fun runStartedService(): ServiceController<LocationUpdatesService> =
    Robolectric.buildService(LocationUpdatesService::class.java, nextLocationServiceStart()).create().startCommand(0, 1)

/** The device's battery, as BatteryManager and the sticky ACTION_BATTERY_CHANGED tell it. */
fun setBattery(percent: Int) {
    shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, percent)
    app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100))
}

/** The device's location fix, as its location provider reports it. */
fun moveDeviceTo(latitude: Double, longitude: Double) {
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.accuracy = 8f
        it.time = System.currentTimeMillis()
    })
    idle()
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** Clicks a view that opens another screen of the app and builds that screen from the started intent. */
fun Activity.open(id: Int): Activity {
    click(id)
    return opened()
}

/** The texts shown in a view and its children. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper, its clock keeping pace with real time, until the condition holds, while
 * background threads (network, Firebase, Room) do their work.
 */
fun awaitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.nanoTime() + timeoutMillis * 1_000_000
    while (!condition() && System.nanoTime() < deadline) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
    check(condition()) { "timed out" }
}
