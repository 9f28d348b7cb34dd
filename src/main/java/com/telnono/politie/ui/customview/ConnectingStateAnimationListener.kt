/*
 * Adapts a no-argument callback to an Animation.AnimationListener, running it each time an
 * animation starts and ignoring repeat and end events.
 */
package com.telnono.politie.ui.customview

import android.view.animation.Animation

class ConnectingStateAnimationListener(
    private val function: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        function()
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}
}
