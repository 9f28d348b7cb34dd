/*
 * Inflates a notice with a title, a subtitle and a button label, fills them from styled attributes
 * at construction and lets callers change them later through setters. The `button` property
 * exposes the button view so callers can attach click handling.
 */
package com.telnono.politie.ui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnono.politie.R

class PermissionErrorNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView: TextView
    private val subtitleView: TextView
    private var buttonView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.permission_error_notification, this, true)
        titleView = findViewById(R.id.permission_error_notification_title)
        subtitleView = findViewById(R.id.permission_error_notification_subtitle)
        buttonView = findViewById(R.id.permission_error_notification_button)

        val a = context.obtainStyledAttributes(attrs, R.styleable.PermissionErrorNotification, defStyleAttr, 0)

        // Each attribute that is missing or empty leaves the matching text from the layout
        // unchanged.
        val title = a.getString(2)
        val subtitle = a.getString(1)
        val button = a.getString(0)

        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.text = subtitle
        }
        if (!TextUtils.isEmpty(button)) {
            buttonView.text = button
        }

        a.recycle()
    }

    /**
     * Assigning a new view only redirects where `setButtonText` writes. The new view is not added
     * to this layout, and the inflated button stays on screen.
     */
    var button: TextView
        get() = buttonView
        set(value) {
            this.buttonView = value
        }

    fun setButtonText(text: String) {
        buttonView.text = text
    }

    fun setSubtitle(text: String) {
        subtitleView.text = text
    }

    fun setTitle(text: String) {
        titleView.text = text
    }
}
