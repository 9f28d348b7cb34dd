/*
 * Starts the splash screen under chosen Remote Config versions and checks which update dialog it
 * shows and where each button leads. versions must run before startSplash: it waits until the app
 * has loaded its own Remote Config defaults, then writes the two version values over them. The
 * dialog is read right after the splash is built and the main looper has run, and started
 * activities are read from the application's shadow.
 */
package com.telnono.politie.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telnono.politie.PolitieApplication
import com.telnono.politie.R
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity
import com.telnono.politie.ui.splash.view.SplashActivity
import com.telnono.politie.utils.ForceUpdateChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateRulesTest {
    private val app get() = RuntimeEnvironment.getApplication() as PolitieApplication

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // This runs queued main-looper work until done holds or 10 s pass, and it returns either
        // way.
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
    }

    /** Remote Config's versions, set over the app's own defaults once those have landed. */
    private fun versions(required: String, recommended: String) {
        val config = app.firebaseRemoteConfig
        // A non-empty update URL marks the app's defaults as loaded; the versions are written only
        // after that.
        waitFor { config.getString(ForceUpdateChecker.KEY_UPDATE_URL).isNotEmpty() }
        // The URL is passed again so that it stays among the defaults next to the two versions.
        val set = config.setDefaultsAsync(mapOf(
            ForceUpdateChecker.KEY_CURRENT_REQUIRED_VERSION to required,
            ForceUpdateChecker.KEY_CURRENT_RECOMMENDED_VERSION to recommended,
            ForceUpdateChecker.KEY_UPDATE_URL to config.getString(ForceUpdateChecker.KEY_UPDATE_URL)))
        waitFor { set.isComplete }
    }

    private fun startSplash(): Pair<SplashActivity, AlertDialog> {
        // The splash is built without the launcher intent and still chooses between an update
        // dialog and the next screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if no dialog, or a dialog of another kind, was shown.
        return splash to ShadowDialog.getLatestDialog() as AlertDialog
    }

    private val AlertDialog.title get() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun aRequiredVersionAboveTheAppsBlocksTheWayOnWhateverIsSet() {
        versions(required = "1.5.1", recommended = "1.6.0")
        app.policeSharedPreferences.setOnboardingDone(true)
        val (splash, dialog) = startSplash()
        assertEquals(splash.getString(R.string.forced_update_dialog_title), dialog.title)
        assertTrue(dialog.isShowing)
        // The dialog cannot be cancelled, and no next screen has started.
        assertFalse(shadowOf(dialog).isCancelable)
        assertNull(shadowOf(app).nextStartedActivity)

        // The positive button opens the store page with ACTION_VIEW and finishes the splash,
        // starting nothing else.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.app", store.dataString)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun versionsAreComparedPartByPart() {
        versions(required = "2.0", recommended = "2.0")
        // "2.0" has two parts against the three of the other versions here, yet it still counts as
        // above the app's version.
        assertEquals(app.getString(R.string.forced_update_dialog_title), startSplash().second.title)
    }

    @Test
    fun aRecommendedVersionAboveTheAppsMayBeSkipped() {
        // A required 1.5.0 is met, so only the recommended dialog shows.
        versions(required = "1.5.0", recommended = "1.6.0")
        val (splash, dialog) = startSplash()
        assertEquals(splash.getString(R.string.recommended_update_dialog_title), dialog.title)
        assertNull(shadowOf(app).nextStartedActivity)

        // Skipping goes on as usual, and with onboarding not done, that means the onboarding
        // screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
