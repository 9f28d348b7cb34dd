/*
 * Shows a banner that slides down from the top while the connection is lost or being
 * re-established, and slides back up once a connection returns or hideBanner is called.
 * connectionState holds the last state handled, so a handle method called again for the same state
 * does nothing. Both animations are shared fields, so each method installs its own listener on the
 * animation before starting it. The slide-up end listener hides the container, restores the dark
 * background and resets the start offset to zero. Spoken announcements are made only when the
 * context reports accessibility as enabled.
 */
package com.telnono.politie.ui.customview

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnono.politie.R
import com.telnono.politie.ui.common.extensions.isAccessibilityEnabled
import com.telnono.politie.ui.customview.ConnectionState.CONNECTED
import com.telnono.politie.ui.customview.ConnectionState.CONNECTING
import com.telnono.politie.ui.customview.ConnectionState.IDLE
import com.telnono.politie.ui.customview.ConnectionState.NETWORK_CONNECTION
import com.telnono.politie.ui.customview.ConnectionState.NO_NETWORK

class ConnectivityStatusBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The part that slides and changes colour. Its background must be a ColorDrawable, because
     * handleConnectedState casts it to read the current colour.
     */
    private val container: View
    private val progressSpinner: ProgressBar
    private val statusTextSwitcher: TextSwitcher
    /**
     * Kept so that handleConnectingState can cancel a green fade that is still running. It stays
     * null until the first fade.
     */
    private var backgroundAnimator: ObjectAnimator? = null
    private val slideDownAnimation: Animation
    private val slideUpAnimation: Animation
    /**
     * Starts as IDLE, so the first call to any handle method always acts. hideBanner does not
     * change it.
     */
    private var connectionState = IDLE

    init {
        // Inflated with attachToRoot set to true, so the layout's children belong to this view and
        // the findViewById calls below find them.
        LayoutInflater.from(context)
            .inflate(R.layout.connectivity_status_banner, this, true)

        container = findViewById(R.id.container)
        progressSpinner = findViewById(R.id.connection_progress_spinner)
        statusTextSwitcher = findViewById(R.id.text_view_connectivity_status)

        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_from_top)
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_from_top)
    }

    fun handleConnectedState(connectingType: ConnectionState) {
        // Both connected kinds are excluded, so moving straight from CONNECTED to
        // NETWORK_CONNECTION, or back, does nothing. A connecting or no-network state must come in
        // between.
        if (connectionState != CONNECTED && connectionState != NETWORK_CONNECTION) {
            if (context.isAccessibilityEnabled()) {
                val announceTextStringRes =
                    if (connectingType == CONNECTED) R.string.accessibility_connectivity_has_socket
                    else R.string.accessibility_connectivity_has_connection
                val textToAnnounce = context.getString(announceTextStringRes)
                announceForAccessibility(textToAnnounce)
            }

            // Delay the slide-up animation by the configured offset.
            slideUpAnimation.startOffset =
                resources.getInteger(R.integer.connectivity_banner_slide_up_from_top_offset_duration)
                    .toLong()
            connectionState = connectingType
            container.apply {
                isPressed = true
                val currentBackgroundColor =
                    (container.background as ColorDrawable).color
                // The fade always runs from dark_text to green, so it is skipped when the banner
                // is already green.
                if (currentBackgroundColor != context.getColor(R.color.green)) {
                    backgroundAnimator = ObjectAnimator.ofObject(
                        container,
                        "backgroundColor",
                        ArgbEvaluator(),
                        context.getColor(R.color.dark_text),
                        context.getColor(R.color.green)
                    )

                    backgroundAnimator?.duration = 500
                    backgroundAnimator?.start()
                }

                statusTextSwitcher.setText(context.getString(R.string.connectivity_has_socket))
                // The end listener hides the banner after the delayed slide-up and undoes the
                // green and the offset. The next slide-down then starts dark and without delay.
                slideUpAnimation.setAnimationListener(null)
                slideUpAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        container.visibility = GONE
                        container.setBackgroundColor(context.getColor(R.color.dark_text))
                        slideUpAnimation.startOffset = 0
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                // This is called inside container.apply, so it animates the container and not the
                // banner view itself.
                startAnimation(slideUpAnimation)
            }

            progressSpinner.visibility = GONE
        }
    }

    fun handleConnectingState() {
        if (connectionState != CONNECTING) {
            // The previous state decides both the announcement text and whether the banner slides
            // in.
            val lastConnectionState = connectionState
            connectionState = CONNECTING

            if (context.isAccessibilityEnabled()) {
                var textToAnnounce =
                    context.getString(R.string.accessibility_connectivity_has_no_socket)
                // Coming from NO_NETWORK, the network has just returned, so both messages are
                // read: first the network one, then the no-socket one.
                if (lastConnectionState == NO_NETWORK) {
                    textToAnnounce =
                        context.getString(R.string.accessibility_connectivity_has_connection) +
                                textToAnnounce
                }
                announceForAccessibility(textToAnnounce)
            }

            // Cancel any running color animation, reset the background and show the connecting state.
            val startCallback: () -> Unit = {
                backgroundAnimator?.cancel()
                container.setBackgroundColor(context.getColor(R.color.dark_text))
                container.visibility = View.VISIBLE
                container.isPressed = false
                statusTextSwitcher.setText(context.getString(R.string.connectivity_has_no_socket))
                progressSpinner.visibility = View.VISIBLE
            }

            // Apply the connecting state when the slide-down animation starts.
            slideUpAnimation.setAnimationListener(null)
            // The slide-up listener is cleared on the line above, so a slide-up still running from
            // handleConnectedState or hideBanner can no longer hide the container or reset it when
            // it ends. startCallback runs when the slide-down starts, so the banner enters already
            // dark, with its text and spinner shown.
            slideDownAnimation.setAnimationListener(ConnectingStateAnimationListener(startCallback))

            // After NO_NETWORK the banner is already down, so the connecting state is applied in
            // place instead of sliding in again.
            if (lastConnectionState == NO_NETWORK) {
                startCallback()
            } else {
                container.startAnimation(slideDownAnimation)
            }

            connectionState = CONNECTING
        }
    }

    fun handleNoNetworkState() {
        if (connectionState != NO_NETWORK) {
            connectionState = NO_NETWORK

            /* Add slightly delay to sliding up animation for no-connection and clear any possibly
            remaining color */
            slideUpAnimation.startOffset = 500
            container.setBackgroundColor(context.getColor(R.color.dark_text))

            if (context.isAccessibilityEnabled()) {
                val textToAnnounce =
                    context.getString(R.string.accessibility_connectivity_has_no_connection)
                announceForAccessibility(textToAnnounce)
            }

            // The text and spinner change when the slide-down starts, so the banner enters already
            // showing the no-connection message.
            slideDownAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    container.visibility = View.VISIBLE
                    progressSpinner.visibility = View.GONE
                    statusTextSwitcher.setText(context.getString(R.string.connectivity_has_no_connection))
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            container.startAnimation(slideDownAnimation)
        }
    }

    fun hideBanner() {
        // Only a visible banner is slid up. connectionState is left as it is, so a later handle
        // call for that same state still does nothing.
        if (container.visibility == View.VISIBLE) {

            // Replace any previous listener before starting the slide-up animation.
            slideUpAnimation.setAnimationListener(null)
            // This 300 ms delay replaces any offset a handle method left behind, and the end
            // listener sets it back to 0.
            slideUpAnimation.startOffset = 300
            slideUpAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    container.setVisibility(View.GONE)
                    container.setBackgroundColor(context.getColor(R.color.dark_text))
                    slideUpAnimation.startOffset = 0
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            container.startAnimation(slideUpAnimation)
        }
    }

}
