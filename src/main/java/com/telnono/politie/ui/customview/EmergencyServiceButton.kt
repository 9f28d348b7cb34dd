/*
 * Inflates a call button with a title and a tinted icon, and fills both from styled attributes at
 * construction. Click listeners set on this view are handed to the inner root layout.
 */
package com.telnono.politie.ui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnono.politie.R

class EmergencyServiceButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val title: TextView
    val button: ImageView
    val root: ConstraintLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.emergency_service_call_button, this, true)
        title = findViewById(R.id.emergency_service_title)
        button = findViewById(R.id.icon)
        root = findViewById(R.id.root)

        val a = context.obtainStyledAttributes(attrs, R.styleable.EmergencyServiceButton, defStyleAttr, 0)


        // A missing or empty title attribute keeps whatever text the layout already defines.
        val text = a.getString(2)
        if (!TextUtils.isEmpty(text)) {
            title.text = text
        }

        button.setImageDrawable(a.getDrawable(0))
        // Without a tint attribute, the icon is tinted with the accent colour.
        button.setColorFilter(a.getColor(1, context.getColor(R.color.colorAccent)))
        a.recycle()
    }

    /**
     * Forwards the listener to `root` rather than to this view, so taps handled by the inflated
     * root layout reach it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        root.setOnClickListener(l)
    }

    fun setText(text: String) {
        title.text = text
    }
}
