/*
 * Inflates a tab label with an underline and switches it between an active and an inactive look
 * through `isActive`. Active means accent colour, bold font and a visible underline. Inactive
 * means dark grey, normal weight and an underline that is invisible but still takes space, so the
 * tab's height stays the same in both states.
 */
package com.telnono.politie.ui.customview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telnono.politie.R

class MenuTabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val title: TextView
    val underline: View

    /**
     * The setter reloads the font on every assignment and reapplies every style. It touches
     * `title` and `underline`, so it may only run after init has found those views.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            val font: Typeface? = ResourcesCompat.getFont(context, R.font.univers_ce_55)
            if (value) {
                title.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                title.setTypeface(font, Typeface.BOLD)
                underline.visibility = View.VISIBLE
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
                title.setTypeface(font, Typeface.NORMAL)
                underline.visibility = View.INVISIBLE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.menu_tab_button, this, true)
        title = findViewById(R.id.button_title)
        underline = findViewById(R.id.active_underline)

        val a = context.obtainStyledAttributes(attrs, R.styleable.MenuTabButton, defStyleAttr, 0)

        val text = a.getString(1)
        // Assigning through the setter applies the inactive styling even for the default false.
        isActive = a.getBoolean(0, false)
        // Empty or missing text keeps the text from the layout.
        if (!TextUtils.isEmpty(text)) {
            title.text = text
        }
        a.recycle()
    }


    fun setText(text: String) {
        title.text = text
    }
}
