/*
 * Inflates a shared menu-item layout into a labelled row whose second line shows an editable
 * value, and keeps one spoken description of the whole row in step with it. Styled attributes set
 * the title, the starting value and the call-to-action description once, at construction. After
 * that, callers assign `value`, whose setter updates the visible text and rebuilds the
 * description. Two colour methods switch the title, subtitle, separator and icon between a red
 * palette and a normal one.
 */
package com.telnono.politie.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telnono.politie.R

class EditableMenuItemButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val iconView: ImageView
    private val callToActionView: View
    private val separatorView: View

    /**
     * When the value is blank, the subtitle shows the title text instead and the title line is
     * hidden, so an empty row reads as just its label. For example, title "Name" with value ""
     * leaves only "Name" visible.
     */
    var value: String = ""
        set(value) {
            subtitleView.text = value
            if (value.isBlank()) {
                titleView.visibility = View.GONE
                subtitleView.text = titleView.text
            } else {
                titleView.visibility = View.VISIBLE
            }
            // The value is stored before the description is rebuilt, because
            // `updateContentDescription` reads `value` back.
            field = value
            updateContentDescription()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.menu_item, this, true)
        titleView = findViewById(R.id.title_text_view)
        subtitleView = findViewById(R.id.subtitle_text_view)
        iconView = findViewById(R.id.icon_image_view)
        callToActionView = findViewById(R.id.icon_call_for_action)
        separatorView = findViewById(R.id.separator)

        val a = context.obtainStyledAttributes(attrs, R.styleable.EditableMenuItemButton, defStyleAttr, 0)

        // The title must be set before `value`, since the value setter copies the title into the
        // subtitle when the value is blank.
        titleView.text = a.getString(0) ?: ""
        value = a.getString(1) ?: ""
        callToActionView.contentDescription = a.getString(2)
            ?: ""

        callToActionView.visibility = View.GONE
        // The description is rebuilt again here because the value setter above ran while the
        // call-to-action view could still be visible.
        updateContentDescription()
        a.recycle()
    }

    /**
     * Builds "title. ", then adds the prefixed value string only for a non-blank value. It then
     * adds the call-to-action description only while that view is visible, which init turns off.
     */
    private fun updateContentDescription() {
        val cd = StringBuilder(titleView.text)
        cd.append(". ")

        if (!value.isBlank()) {
            cd.append(context.getString(R.string.editable_menu_button_accessibility_prefix, value))
        }

        if (callToActionView.visibility == View.VISIBLE) {
            cd.append(callToActionView.contentDescription)
        }

        contentDescription = cd.toString()
    }

    fun setFailColor() {
        titleView.setTextColor(ContextCompat.getColor(context, R.color.red))
        subtitleView.setTextColor(ContextCompat.getColor(context, R.color.red))
        separatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
        iconView.setColorFilter(ContextCompat.getColor(context, R.color.red))
    }

    fun setNormalColor() {
        titleView.setTextColor(ContextCompat.getColor(context, R.color.semi_light_grey))
        subtitleView.setTextColor(ContextCompat.getColor(context, R.color.dark_text))
        separatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
        iconView.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent))
    }
}
