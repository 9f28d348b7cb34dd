package com.telnono.politie.ui.common.extensions

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Scans for the current context to find a AppCompatActivity
 * - If the context is an AppCompatActivity recursion ends and returns the activity
 * - If the context is a ContextWrapper then we jump to the baseContext and scan again
 * - If the context is not any of these options then we return null.
 */
fun Context.scanForActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.scanForActivity()
    else -> null
}

/**
 * Returns true if the given service is running
 */
fun <T> Context.serviceIsRunning(serviceClass: Class<T>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE lifts the result limit so that no running service is left out of the
    // match. The match compares fully qualified class names.
    return manager.getRunningServices(Integer.MAX_VALUE)
        .any { serviceClass.name == it.service.className }
}

/**
 * Returns if the airplane mode is on or off
 */
fun Context.isAirplaneModeOn(): Boolean {
    // Reads with a default of 0, so a missing setting counts as off. Any non-zero value means on.
    return Settings.System.getInt(
        contentResolver,
        Settings.Global.AIRPLANE_MODE_ON, 0
    ) != 0
}

fun Context.getAccessibilityManager(): AccessibilityManager {
    return getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}

/**
 * Returns whether the accessibility service is enabled or not
 */
fun Context.isAccessibilityEnabled(): Boolean {
    // True when any accessibility service is on, not only a screen reader.
    return getAccessibilityManager().isEnabled
}
