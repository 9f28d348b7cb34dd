package com.telnono.politie

import android.provider.Settings
import android.view.animation.AnimationUtils
import androidx.work.impl.WorkManagerImpl
import backend.DispatchBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FcmBroadcastProcessor
import java.util.Random
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each Robolectric test starts the app as a new process would, but library singletons live on in
 * the test JVM: before the application is created, clear those a new process would not have
 * (WorkManager's instance, which PolitieApplication initializes itself, the Firebase apps and FCM's
 * connection to the app's messaging service, the main thread's animation clock), and
 * give it the device's ANDROID_ID as a device has it.
 * The backend stand-in runs for the whole test JVM, and the app is pointed at it before BuildConfig
 * is first read.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        backend
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        FcmBroadcastProcessor.reset()
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, androidId)
    }

    companion object {
        val backend = DispatchBackend().also { System.setProperty("politie.backend", it.start()) }

        /** The device's ANDROID_ID, which Robolectric leaves unset. */
        private val androidId = "%016x".format(Random().nextLong())
    }
}
