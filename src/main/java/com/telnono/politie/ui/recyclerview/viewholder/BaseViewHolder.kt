/*
 * Base for list rows: subclasses fill a row in onBind, and getSpannableText builds the search
 * highlight they show while a filter is active.
 */
package com.telnono.politie.ui.recyclerview.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnono.politie.R
import java.util.Locale

abstract class BaseViewHolder<T>(view: View, val context: Context? = null) : RecyclerView.ViewHolder(view) {

    abstract fun onBind(item: T)

    //Return string with span for text search
    protected fun getSpannableText(spanText: String, text: String): SpannableString? {
        this.context?.run {
            val spannableString = SpannableString(text)
            // Both strings are lowercased in the root locale for the search, so "Netherlands" with
            // "ther" gives startPos 2 and endPos 6; callers check containment first, since a
            // missing match would give -1.
            val startPos = text.lowercase(Locale.ROOT).indexOf(spanText.lowercase(Locale.ROOT))
            val endPos = startPos + spanText.length
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.colorAccent)),
                startPos,
                endPos,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startPos,
                endPos,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return spannableString
        }

        // Reached only without a context, because the accent colour is read through it.
        return null
    }
}
