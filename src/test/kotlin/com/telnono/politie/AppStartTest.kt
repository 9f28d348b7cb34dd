/*
 * Starts the app under Robolectric with StartApp.launch and checks which activity the chain
 * settles on. On a first start it stops at onboarding, the app id is taken from ANDROID_ID, the
 * clean-start flag is set and the logs upload worker is scheduled. Once onboarding is marked done,
 * the chain reaches the phone call screen.
 */
package com.telnono.politie

import android.provider.Settings
import androidx.work.WorkManager
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as PolitieApplication

    @Test
    fun firstStartSetsTheAppUpAndReachesOnboarding() {
        assertEquals(OnBoardingActivity::class.java, StartApp.launch().javaClass)
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        assertNotNull(androidId)
        assertEquals(androidId, app.policeSharedPreferences.appId)
        assertTrue(app.policeSharedPreferences.getIsCleanStart())
        // single() fails unless exactly one work item is registered under this unique name. A
        // state that is not finished means the item is still enqueued, blocked or running.
        val upload = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOGS_UPLOAD_WORKER").get().single()
        assertFalse(upload.state.isFinished)
    }

    @Test
    fun startAfterOnboardingReachesThePhoneCallScreen() {
        app.policeSharedPreferences.setOnboardingDone(true)
        assertEquals(PhoneCallActivity::class.java, StartApp.launch().javaClass)
    }
}
