package com.telnono.politie

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the app under Robolectric from its launcher activity, as Android
 * starts it (the backend stand-in is started by [NewProcess]), follows the activities it starts until it
 * settles, prints the activity reached and saves a PNG of its screen to target/screen.png.
 * With -Dstart.onboarded=true, onboarding counts as done, as OnBoardingActivity.gotoNext leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as PolitieApplication
        if (System.getProperty("start.onboarded").toBoolean()) app.policeSharedPreferences.setOnboardingDone(true)
        val activity = launch()
        println("Backend stand-in: ${System.getProperty("politie.backend")}")
        println("Reached: ${activity.javaClass.name}")
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/screen.png")
    }

    companion object {
        /** Starts the launcher activity and each app activity started after it; returns the last one. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent?.component?.packageName == app.packageName) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent!!.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(app).nextStartedActivity
            }
            return activity!!
        }

        @JvmStatic
        fun main(args: Array<String>) {
            device.DeviceListener.install()
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
