/*
 * Stores each new Firebase messaging token in the injected preferences, which are filled in
 * onCreate.
 */
package com.telnono.politie.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import dagger.android.AndroidInjection
import javax.inject.Inject

class FcmService : FirebaseMessagingService() {

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    override fun onCreate() {
        // Injection runs first so sharedPreferences is set before any callback reads it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        Logger.w("New token received")
        sharedPreferences.fcmToken = token
    }

}
