package com.telnono.politie

import androidx.work.impl.WorkManagerImpl
import backend.DispatchBackend
import com.google.firebase.FirebaseApp
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each Robolectric test starts the app as a new process would, but library singletons live on in
 * the test JVM: before the application is created, clear those a new process would not have
 * (WorkManager's instance, which PolitieApplication initializes itself, and the Firebase apps).
 * The backend stand-in runs for the whole test JVM, and the app is pointed at it before BuildConfig
 * is first read.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        backend
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
    }

    companion object {
        val backend = DispatchBackend().also { System.setProperty("politie.backend", it.start()) }
    }
}
