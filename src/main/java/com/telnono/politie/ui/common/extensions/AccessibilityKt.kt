package com.telnono.politie.ui.common.extensions

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Makes a client trigger the accessibility feature for the current view.
 * @param contentDescription text to be triggered.
 * @param eventType the event that will be triggered in the accessibility.
 * @param contentChangeType what changed in the view's content (AccessibilityEvent.CONTENT_CHANGE_TYPE_*).
 */
fun View.triggerAccessibility(
    contentDescription: String? = null,
    eventType: Int = AccessibilityEvent.TYPE_VIEW_FOCUSED,
    contentChangeType: Int = AccessibilityEvent.CONTENT_CHANGE_TYPE_UNDEFINED
) {
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (!accessibilityManager.isEnabled) return
    val event = AccessibilityEvent.obtain()
    event.eventType = eventType
    event.contentChangeTypes = contentChangeType
    event.className = javaClass.name
    event.packageName = context.packageName
    // A null description adds no text, so the event carries only its type, class name, package and
    // source.
    contentDescription?.let { event.text.add(it) }
    // Setting the source ties the event to this view instead of to a window or to nothing.
    event.setSource(this)
    accessibilityManager.sendAccessibilityEvent(event)
}

/**
 * Makes a client trigger the accessibility feature for the current view.
 * @param eventType the event that will be triggered in the accessibility.
 */
fun TextView.triggerAccessibility(
    eventType: Int = AccessibilityEvent.TYPE_VIEW_FOCUSED
) = triggerAccessibility(text.toString(), eventType)

/**
 * Announces the text of a string resource, as View.announceForAccessibility does a CharSequence.
 */
fun View.announceForAccessibility(@StringRes resId: Int) = announceForAccessibility(context.getString(resId))
