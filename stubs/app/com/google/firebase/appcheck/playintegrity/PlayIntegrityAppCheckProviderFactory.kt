// Stand-in for firebase-appcheck-playintegrity's provider factory (not served): the provider that
// the FirebaseAppCheck stand-in in this folder requires before it hands out tokens.
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    companion object {
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance() = instance
    }
}
