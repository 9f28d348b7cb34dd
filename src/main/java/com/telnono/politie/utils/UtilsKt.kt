/*
 * Gathers small Android helpers: converting density-independent pixels to whole pixels, two
 * separate checks for an on-screen navigation bar, and a short vibration used as touch feedback.
 */
@file:JvmName("UtilsKt")

package com.telnono.politie.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent

fun dpToPx(dp: Float, context: Context): Int {
    // applyDimension scales by display density and returns a float; toInt truncates, so 10dp at
    // density 2.625 gives 26.25 and then 26.
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, context.getResources().getDisplayMetrics()
    ).toInt()
}

fun hasNavBar(resources: Resources): Boolean {
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    // getIdentifier returns 0 when the system resource is absent, so the id check keeps getBoolean
    // from being called with an invalid id.
    return id > 0 && resources.getBoolean(id)
}

fun isNavigationBarAvailable(): Boolean {
    val hasBackKey: Boolean = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    val hasHomeKey: Boolean = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)
    return !(hasBackKey && hasHomeKey)
}

@SuppressLint("MissingPermission")
fun Vibrator.touchFeedback() {
    val pattern = LongArray(3) { 25 }
    val vibrationPattern = intArrayOf(125, 125, 125)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Three 25 ms steps, each at amplitude 125, played once because the repeat index is -1.
        vibrate(VibrationEffect.createWaveform(pattern, vibrationPattern, -1))
    } else {
        //deprecated in API 26
        vibrate(125)
    }
}
