package com.telnono.politie.ui.common.extensions

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * Animates the progress bar to a value.
 *
 * @param progressTo the new progress value.
 */
fun ProgressBar.animateTo(progressTo: Int): ObjectAnimator {
    // The target is scaled by 1000, so progressTo 3 animates to 3000. The bar's max must use the
    // same scale.
    val animation: ObjectAnimator = ObjectAnimator.ofInt(this, "progress", progressTo * 1000)
    // 400 ms after a 100 ms delay, slowing toward the end.
    animation.duration = 400
    animation.startDelay = 100
    animation.interpolator = DecelerateInterpolator()
    animation.start()
    return animation
}
