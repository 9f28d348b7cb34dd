/*
 * Draws a red badge with a white number in the top right corner of a floating action button, on
 * top of the button's own drawing. Setting count redraws the view, and onDraw paints the badge
 * only while count is above zero, so 0 or a negative count shows none.
 */
package com.telnono.politie.ui.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telnono.politie.R

/**
 * Scroll-down button that shows, in a badge, how many messages arrived below the visible part of
 * the chat. A count of 0 shows no badge.
 */
class FloatingActionButtonCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.red)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // 12 scaled pixels, so the digits follow the user's font scale; onDraw also uses this size
        // as the badge radius.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    var count: Int = 0
        set(value) {
            field = value
            // Schedules onDraw, so a new count shows without any further call.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count > 0) {
            val radius = textPaint.textSize
            // The circle touches the right and top edges: its centre is one radius in from the
            // right and one radius down, e.g. a 24px radius on a 112px wide button puts it at (88,
            // 24).
            val centerX = width - radius
            canvas.drawCircle(centerX, radius, radius, badgePaint)
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the digits vertically in the circle.
            canvas.drawText(count.toString(), centerX, radius - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
