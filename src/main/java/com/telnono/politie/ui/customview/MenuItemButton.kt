/*
 * Inflates the same menu-item layout as a simpler row in which only the subtitle line shows,
 * carrying the `title` string, while the title line stays hidden. Attributes supply the label, the
 * call-to-action description and an optional icon. `showCallToAction` toggles the call-to-action
 * view afterwards.
 */
package com.telnono.politie.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnono.politie.R

class MenuItemButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val iconView: ImageView
    private val callToActionView: View

    /**
     * Writes to the subtitle view, not the title view, because init hides the title view.
     */
    var title: String = ""
        set(value) {
            field = value
            subtitleView.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.menu_item, this, true)
        titleView = findViewById(R.id.title_text_view)
        subtitleView = findViewById(R.id.subtitle_text_view)
        iconView = findViewById(R.id.icon_image_view)
        callToActionView = findViewById(R.id.icon_call_for_action)

        val a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemButton, defStyleAttr, 0)

        title = a.getString(0) ?: ""
        // The spoken suffix is appended to the view's own contentDescription if one is set by this
        // point, and otherwise to the title. It is computed only once here, so later changes to
        // `title` do not update it.
        titleView.contentDescription = (contentDescription ?: title).toString()+"  Dubbel tik om te activeren."
        subtitleView.contentDescription = (contentDescription ?: title).toString()+"  Dubbel tik om te activeren."
        callToActionView.visibility = View.GONE
        titleView.visibility = View.GONE
        callToActionView.contentDescription = a.getString(1) ?: ""

        val icon = a.getDrawable(2)
        // A missing icon attribute leaves the layout's own drawable in place.
        icon?.let { iconView.setImageDrawable(it) }

        a.recycle()
    }

    fun showCallToAction(show: Boolean) {
        callToActionView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
