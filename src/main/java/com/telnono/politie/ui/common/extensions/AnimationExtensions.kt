/*
 * Turns Android animation callbacks into lambda parameters and builds alpha fades on views: fade
 * in, fade out to INVISIBLE or GONE, and a crossfade between two views. setListener and
 * setAnimationListener each hold a single listener. So calling a second helper on the same
 * ViewPropertyAnimator or Animation replaces the callbacks of the first. The fade helpers set the
 * starting alpha and visibility themselves and fix the final visibility in the end callback. The
 * suspend variants wait on a Job that this callback completes.
 */
package com.telnono.politie.ui.common.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import com.telnono.politie.R
import kotlinx.coroutines.Job

/**
 * Sends each of the three callbacks to its lambda, and any lambda left out does nothing.
 * onAnimationCancel keeps the adapter's empty default.
 */
fun ViewPropertyAnimator.addListener(
    onStart: (Animator?) -> Unit = {}, onEnd: (Animator?) -> Unit = {}, onRepeat: (Animator?) -> Unit = {}
) {
    this.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator?) {
            onRepeat(animation)
        }

        override fun onAnimationEnd(animation: Animator?) {
            onEnd(animation)
        }

        override fun onAnimationStart(animation: Animator?) {
            onStart(animation)
        }
    })
}

/**
 * Does the same for a view Animation. Its listener interface requires all three methods, and the
 * callback argument is non-null.
 */
fun Animation.addListener(
    onStart: (Animation) -> Unit = {}, onEnd: (Animation) -> Unit = {}, onRepeat: (Animation) -> Unit = {}
) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animator: Animation) {
            onRepeat(animator)
        }

        override fun onAnimationEnd(animator: Animation) {
            onEnd(animator)
        }

        override fun onAnimationStart(animator: Animation) {
            onStart(animator)
        }
    })
}

/**
 * Runs action only at the end. Because setListener replaces the whole listener, any start or
 * repeat callbacks set earlier on this animator stop firing.
 */
fun ViewPropertyAnimator.doOnEnd(action: (Animator?) -> Unit) {
    this.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            action(animation)
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    })
}

/**
 * This end-only hook for Animation also discards any listener set before it.
 */
fun Animation.doOnEnd(action: (Animation) -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animator: Animation) {
        }

        override fun onAnimationEnd(animator: Animation) {
            action(animator)
        }

        override fun onAnimationStart(animator: Animation) {
        }
    })
}

fun ViewPropertyAnimator.doOnRepeat(action: (Animator?) -> Unit) {
    this.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator?) {
            action(animation)
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    })
}

fun Animation.doOnRepeat(action: (Animation) -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animator: Animation) {
            action(animator)
        }

        override fun onAnimationEnd(animator: Animation) {
        }

        override fun onAnimationStart(animator: Animation) {
        }
    })
}

fun ViewPropertyAnimator.doOnStart(action: (Animator?) -> Unit) {
    this.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
            action(animation)
        }
    })
}

fun Animation.doOnStart(action: (Animation) -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animator: Animation) {
        }

        override fun onAnimationEnd(animator: Animation) {
        }

        override fun onAnimationStart(animator: Animation) {
            action(animator)
        }
    })
}

/**
 * Fades out from fully opaque, starting at once. Setting alpha 1 and VISIBLE first means the full
 * fade runs even if the view was hidden or mid-fade. The view ends GONE with alpha still at 0.
 * Replacing the listener on the returned animator would skip the GONE step and action.
 */
fun View.fullyHideWithAnimation(duration: Long, action: (() -> Unit)? = null): ViewPropertyAnimator {
    alpha = 1f
    visibility = View.VISIBLE
    return animate().alpha(0f).setDuration(duration).setStartDelay(0L)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                action?.invoke()
            }
        })
}

/**
 * Works like fullyHideWithAnimation, but the view ends INVISIBLE and keeps its layout space. The
 * Int duration is converted to Long.
 */
fun View.hideWithAnimation(
    duration: Int = context.resources.getInteger(R.integer.hide_alpha_duration), action: (() -> Unit)? = null
): ViewPropertyAnimator {
    alpha = 1f
    visibility = View.VISIBLE
    return animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(0L)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
                // Restoring alpha while the view is invisible means a later plain visibility =
                // VISIBLE shows it opaque.
                alpha = 1f
                action?.invoke()
            }
        })
}

/**
 * Suspends until the fade-out ends. The Job only signals completion and is finished by the end
 * callback.
 */
suspend fun View.hideWithAnimationBlocking(
    duration: Int = context.resources.getInteger(R.integer.hide_alpha_duration)
) {
    val job = Job()
    hideWithAnimation(duration) {
        job.complete()
    }
    // join is cancellable. If the caller is cancelled, the wait stops, but the animation keeps
    // running and still hides the view.
    job.join()
}

/**
 * Always starts from alpha 0 and VISIBLE and fades to 1. It leaves visibility unchanged at the
 * end.
 */
fun View.showWithAnimation(duration: Long, action: (() -> Unit)? = null): ViewPropertyAnimator {
    alpha = 0f
    visibility = View.VISIBLE
    return animate().alpha(1f).setDuration(duration).setStartDelay(0L)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action?.invoke()
            }
        })
}

/**
 * Crossfades from this view to view. Both fades get the set's duration, and fadeIn also waits
 * duration / 2. With 300 ms, this view fades over 0–300 ms, the other over 150–450 ms, and
 * animationEnded runs when the set ends.
 */
fun View.switchFrame(
    view: View, duration: Int = context.resources.getInteger(R.integer.hide_alpha_duration),
    animationEnded: (() -> Unit)? = null
) {
    val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    fadeOut.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            // This view ends GONE at alpha 0. Showing it again needs an alpha reset, such as the
            // one showWithAnimation does.
            visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}

    })

    val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    // Integer division rounds down, so a duration of 301 gives a 150 ms delay.
    fadeIn.startDelay = (duration / 2).toLong()

    fadeIn.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            view.visibility = View.VISIBLE
        }

    })

    // The set's duration overrides each child's own duration, so both fades last equally long.
    val animatorSet = AnimatorSet().setDuration(duration.toLong())
    animatorSet.playTogether(fadeOut, fadeIn)
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            animationEnded?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}

    })
    animatorSet.start()
}

/**
 * Suspends until the whole crossfade, including the delayed fade-in, has ended.
 */
suspend fun View.switchFrameBlocking(
    view: View, duration: Int = context.resources.getInteger(R.integer.hide_alpha_duration)
) {
    val job = Job()
    switchFrame(view, duration) {
        job.complete()
    }
    job.join()
}

/**
 * Reuses the hide duration resource, so the fade-in and fade-out last the same time.
 */
fun View.animateFadeIn(): ViewPropertyAnimator =
    showWithAnimation(context.resources.getInteger(R.integer.hide_alpha_duration).toLong())

/**
 * Fades the view out to INVISIBLE (see hideWithAnimation), then runs onEnd.
 */
fun View.animateFadeOut(
    onEnd: () -> Unit = {}, duration: Int = context.resources.getInteger(R.integer.hide_alpha_duration)
): ViewPropertyAnimator = hideWithAnimation(duration, onEnd)
