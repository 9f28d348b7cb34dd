// Stand-in for firebase-analytics-ktx's ParametersBuilder, which the registry does not serve:
// collects event parameters into the Bundle that FirebaseAnalytics.logEvent takes.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
}
