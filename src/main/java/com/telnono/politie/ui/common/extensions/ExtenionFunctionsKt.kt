package com.telnono.politie.ui.common.extensions

/**
 * Ensure that when statements are exhaustive.
 */
val <T> T.exhaustive: T
    get() = this

/**
 * Add a function syntactic sugar to Boolean conditions' true scenario.
 * Use: isUserActive then { drawUserAvatar() }
 */
inline infix fun Boolean.then(block: () -> Unit) {
    // The block runs only when the receiver is true.
    if (this) block()
}
