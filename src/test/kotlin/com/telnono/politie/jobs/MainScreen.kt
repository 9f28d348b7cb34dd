package com.telnono.politie.jobs

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.telnono.politie.NewProcess
import com.telnono.politie.PolitieApplication
import com.telnono.politie.model.Country
import com.telnono.politie.service.LocationUpdatesService
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.ui.splash.view.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/** Shared steps of the job tests: the app started from its launcher, waiting, the backend stand-in. */
val backend get() = NewProcess.backend
val app get() = RuntimeEnvironment.getApplication() as PolitieApplication
val prefs get() = app.policeSharedPreferences

val allPermissions = arrayOf(
    Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * A caller who finished onboarding (details stored as its pages store them) opens the app from the
 * launcher; the splash screen's next screen is built from the intent it started.
 */
fun startMainScreen(vararg permissions: String = allPermissions): ActivityController<PhoneCallActivity> {
    prefs.setCountry(Country("NL", "31", "Nederland"))
    prefs.setPhoneNumber("612345678")
    prefs.personalInformationFirstName = "Jan"
    prefs.personalInformationLastName = "Jansen"
    prefs.selectedChatLanguage = "nl"
    prefs.setPersonalInfoImpedimentSpecific("NONE")
    prefs.setOnboardingDone(true)
    shadowOf(app).grantPermissions(*permissions)
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    idle()
    val next = shadowOf(app).nextStartedActivity
    check(next.component?.className == PhoneCallActivity::class.java.name) { "splash started $next" }
    return Robolectric.buildActivity(PhoneCallActivity::class.java, next).setup().also { idle() }
}

/** Runs the service the app last started, as Android runs it. */
fun runStartedService(): ServiceController<LocationUpdatesService> {
    val intent: Intent = generateSequence { shadowOf(app).nextStartedService }
        .first { it.component?.className == LocationUpdatesService::class.java.name }
    return Robolectric.buildService(LocationUpdatesService::class.java, intent).create().startCommand(0, 1)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until the condition holds, while background threads do their work. */
fun awaitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(5)
    }
    check(condition()) { "timed out" }
}
