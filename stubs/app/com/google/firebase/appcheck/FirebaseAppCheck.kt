// Stand-in for Firebase App Check (firebase-appcheck), which the registry does not serve and whose
// Play Integrity attestation needs a device with Google Play: once a provider factory is installed,
// each token request is answered with a newly minted token.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

interface AppCheckProviderFactory

class AppCheckToken(val token: String)

class FirebaseAppCheck private constructor() {
    private var providerFactory: AppCheckProviderFactory? = null

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        if (providerFactory == null) {
            Tasks.forException(IllegalStateException("No AppCheckProvider installed"))
        } else {
            Tasks.forResult(AppCheckToken(UUID.randomUUID().toString()))
        }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance() = instance
    }
}
