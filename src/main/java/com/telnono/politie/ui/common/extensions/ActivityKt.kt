package com.telnono.politie.ui.common.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.WindowManager
import com.telnono.politie.utils.Config

/**
 * Set the activity result and finish the activity.
 * @param resultCode the result code to be set.
 * @param intent the intent to be returned.
 */
fun Activity.finishWithResult(resultCode: Int, intent: Intent? = null) {
    // The result must be set before finish() so the caller receives it. Without an intent, only
    // the code is returned.
    intent?.let { setResult(resultCode, it) } ?: setResult(resultCode)
    finish()
}

/**
 * Check if device power saver is on
 * @return true -> if it's on, false if not.
 */
fun Activity.isPowerSaveMode(): Boolean {
    return (getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode
}


/**
 * Prevents screen capture from an activity
 */
@SuppressLint("WrongConstant")
fun Activity.setSecureWindow() {
    // FLAG_SECURE is added only in production builds, so screen capture still works in other
    // builds.
    if (Config.IS_PRODUCTION) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

/**
 * Keeps the screen on in an activity
 */
fun Activity.keepScreenOn() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Allows the screen to be turned off
 */
fun Activity.doNotKeepScreenOn() {
    // Undoes keepScreenOn, so the normal screen timeout applies again.
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.closeKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

@JvmName("closeKeyboardOf")
fun closeKeyboard(activity: Activity) = activity.closeKeyboard()
