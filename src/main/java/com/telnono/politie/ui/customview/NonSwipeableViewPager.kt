/*
 * A ViewPager that ignores touch, so pages change only when code selects them. Page changes
 * animate with a decelerating scroller of fixed length, installed at construction by reflection.
 */
package com.telnono.politie.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ViewPager(context, attrs) {
    init {
        installScroller()
    }

    /**
     * Returning false from both touch methods keeps the pager from claiming or handling gestures,
     * while its children still get their touches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    // Swaps ViewPager's internal scroller (looked up by its field name) for one with a fixed duration.
    private fun installScroller() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller");
            scroller.isAccessible = true;
            scroller.set(this, MyScroller(context));
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

        /**
         * The requested duration is ignored, and every page scroll runs for 350 milliseconds.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            val duration = 350

            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
