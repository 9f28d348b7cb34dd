/*
 * Wraps a FirebaseAnalytics instance to log events with or without parameters and to log screen
 * views. The map overload turns values into a Bundle by their runtime type before logging.
 */
package com.telnono.politie.utils.analytics

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class FAUtil(val firebaseAnalytics: FirebaseAnalytics) {

    fun logCustomEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, null)
    }

    fun logCustomEvent(parameters: HashMap<String, Any>, eventName: String) {
        val bundle = Bundle()
        for ((key, value) in parameters) {
            // Only String, Int, Long, Double and Boolean values are kept; any other type, such as
            // Float, is left out of the bundle. Booleans go in as the strings ja or nee.
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putString(key, if (value) FAEventProperties.Status.ja.name else FAEventProperties.Status.nee.name)
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logCustomScreen(activity: Activity, screenName: String) {
        val params = ParametersBuilder().apply {
            // The name goes in the standard screen-name parameter of the standard screen-view
            // event, not a custom event.
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }.bundle

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
