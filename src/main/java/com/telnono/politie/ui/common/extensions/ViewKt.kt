package com.telnono.politie.ui.common.extensions

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.updateMarginsRelative
import com.telnono.politie.utils.touchFeedback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Hides the soft keyboard opened for this view's window.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A short vibration as touch feedback (see Vibrator.touchFeedback).
 */
fun View.hapticTouch() = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).touchFeedback()

/**
 * Sets the relative margins; a view whose layout params carry no margins is left as it is.
 */
fun View.setMargin(start: Int, top: Int, end: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.updateMarginsRelative(start, top, end, bottom)
    requestLayout()
}

/**
 * Emits each click while collected; this replaces the view's click listener and removes it when
 * collection ends.
 */
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}
