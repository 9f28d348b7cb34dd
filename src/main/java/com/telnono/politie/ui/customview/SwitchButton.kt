/*
 * A toggle row that inflates a title, a subtitle and a switch into itself, with its texts and
 * thumb taken from its XML attributes. Taps on the switch, and on the row itself when
 * accessibility is on, go to one listener and never change the state on their own. The caller sets
 * isChecked, which updates the spoken description at once and moves the switch later, on the
 * view's message queue.
 */
package com.telnono.politie.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telnono.politie.R
import com.telnono.politie.ui.common.extensions.isAccessibilityEnabled
import kotlin.jvm.JvmOverloads

class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var titleContainer: ViewGroup
    private lateinit var titleTextView: TextView
    private lateinit var subtitleTextView: TextView
    /**
     * A PoliceSwitch never flips itself on tap, so what it shows comes only from isChecked.
     */
    private lateinit var switchView: PoliceSwitch

    /**
     * Both tap paths share this one listener; until it is set, taps do nothing.
     */
    private var clickListener: (() -> Unit)? = null

    /**
     * The description is rebuilt at once, but the switch only moves once the posted task runs, so
     * right after assignment the switch may still show the old state.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value

            post {
                applyChecked(value)
            }
            updateContentDescription()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.switch_button, this, true)
        titleContainer = findViewById(R.id.title_container)
        titleTextView = findViewById(R.id.title_text_view)
        subtitleTextView = findViewById(R.id.subtitle_text_view)
        switchView = findViewById(R.id.switch_view)

        // Attributes are read by index: 1 is the container description, 3 the title, 0 the
        // subtitle and 2 the thumb resource. A missing string gives empty text.
        val theme = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0)

        titleContainer.contentDescription = theme.getString(1)

        val titleText = theme.getString(3)
        titleTextView.text = titleText.orEmpty()

        val descriptionText = theme.getString(0)
        subtitleTextView.text = descriptionText.orEmpty()

        // -1 means no thumb was given, so the switch keeps its default thumb.
        val switchDrawable = theme.getResourceId(2, -1)
        if (switchDrawable != -1) {
            switchView.setThumbResource(switchDrawable)
        }

        switchView.setOnClickListener { notifySwitchClick(it) }

        // Recycled only after every attribute is read, since the array must not be used once
        // recycled.
        theme.recycle()

        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // This is checked once, at construction, so turning accessibility on later adds no row
        // click.
        if (context.isAccessibilityEnabled()) {
            setOnClickListener { notifyRootClick(it) }
        }
    }

    private fun notifySwitchClick(view: View) {
        clickListener?.invoke()
    }

    private fun notifyRootClick(view: View) {
        clickListener?.invoke()
    }

    private fun applyChecked(checked: Boolean) {
        switchView.isChecked = checked
    }

    fun setOnSwitchClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * For example, a title "Camera" and subtitle "Needed" give "Camera. Needed. " followed by the
     * granted or denied string, picked by the current isChecked.
     */
    private fun updateContentDescription() {
        val checkedText = when {
            isChecked -> context.getString(R.string.switch_button_permission_granted_content_description)
            else -> context.getString(R.string.switch_button_permission_denied_content_description)
        }

        val titleText = titleTextView.text
        val descriptionText = subtitleTextView.text

        contentDescription = "$titleText. $descriptionText. $checkedText"
    }

    /**
     * toggle() is a no-op, so a tap only reaches the click listener, and the caller decides
     * whether to set isChecked.
     */
    class PoliceSwitch(context: Context, attrs: AttributeSet?) :
        SwitchMaterial(context, attrs) {

        override fun toggle() {
            // Don't automatically update.
        }
    }
}
