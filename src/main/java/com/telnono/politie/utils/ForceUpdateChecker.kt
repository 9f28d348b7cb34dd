/*
 * Decides whether the running app version must or should be updated, by comparing it with required
 * and recommended versions read from Firebase Remote Config, and reports at most one outcome per
 * check to an optional listener. Callers go through with(remoteConfig), optionally onUpdateNeeded,
 * then check(appVersion), which builds the checker and runs the comparison. Version strings have
 * suffixes and letters removed, are split into integer parts, and are compared part by part, with
 * missing parts counted as zero.
 */
package com.telnono.politie.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ForceUpdateChecker(private val updateListener: OnUpdateNeededListener?) {

    private var currentVersion = "1.0.2"

    class Builder(private val remoteConfig: FirebaseRemoteConfig) {

        private var updateListener: OnUpdateNeededListener? = null

        fun onUpdateNeeded(onUpdateNeededListener: OnUpdateNeededListener): Builder {
            updateListener = onUpdateNeededListener
            return this
        }

        fun build(): ForceUpdateChecker {
            return ForceUpdateChecker(updateListener)
        }

        fun check(appVersion: String): ForceUpdateChecker {
            val result = build()
            // When the version is empty the comparison is skipped, so the listener gets no
            // callback at all.
            if (appVersion.length > 0) {
                result.check(remoteConfig, appVersion)
            } else {
                Logger.w("appVersion is empty!")
            }
            return result
        }
    }

    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String)
        fun onUpdateRecommended(updateUrl: String)
        fun noUpdateNeeded()
    }

    fun check(remoteConfig: FirebaseRemoteConfig, appVersion: String) {
        // currentVersion is set first because stripVersionNameSuffix falls back to it when given
        // null.
        currentVersion = stripVersionNameSuffix(appVersion)
        val minVersion = stripVersionNameSuffix(remoteConfig.getString(KEY_CURRENT_REQUIRED_VERSION))
        val recommendedVersion = stripVersionNameSuffix(remoteConfig.getString(KEY_CURRENT_RECOMMENDED_VERSION))
		// Versions are split at the dots and compared part by part, e.g. "2.1.0" becomes [2, 1, 0].
		// toInt throws on an empty or non-numeric part.
		val minVersionNumber = minVersion.split(".").map { it.toInt() }
		val recommendedVersionNumber = recommendedVersion.split(".").map { it.toInt() }
		val currentVersionNumber = currentVersion.split(".").map { it.toInt() }
		val storeUrl = remoteConfig.getString(KEY_UPDATE_URL)
		// The required version is tested first, so when both are higher only onUpdateNeeded fires;
		// equal versions end in noUpdateNeeded.
		when {
            compareVersions(minVersionNumber, currentVersionNumber) > 0 -> {
                updateListener?.onUpdateNeeded(storeUrl)
            }
            compareVersions(recommendedVersionNumber, currentVersionNumber) > 0 -> {
                updateListener?.onUpdateRecommended(storeUrl)
            }
            else -> {
                updateListener?.noUpdateNeeded()
            }
        }
    }

    /**
     * Strip the optional `flavor` suffix from the version name.
     * e.g. 2.1.0-alpha turns into 2.1.0
     */
    fun stripVersionNameSuffix(version: String?): String {
        // After the cut, letters and dashes are also removed, so "v2.1" becomes "2.1".
        return version?.substringBefore("-")?.trim()?.replace("[a-zA-Z]|-".toRegex(), "") ?: currentVersion
    }

    private fun compareVersions(a: List<Int>, b: List<Int>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing parts count as zero, so [2, 1] equals [2, 1, 0], while [2, 2] against [2, 1,
            // 5] returns a positive value at index 1.
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    companion object {

		/**
		 * These are the Remote Config keys that check reads.
		 */
		val KEY_CURRENT_REQUIRED_VERSION = "min_version_android_prod"
        val KEY_CURRENT_RECOMMENDED_VERSION = "recommended_version_android_prod"
        val KEY_UPDATE_URL = "store_url_android"
        private val TAG = ForceUpdateChecker::class.java.simpleName

        fun with(remoteConfig: FirebaseRemoteConfig): Builder {
            return Builder(remoteConfig)
        }
    }
}
