/*
 * Turns millisecond timestamps into 24-hour HH:mm text and into spoken-style phrases for
 * accessibility, using string resources from the given Context.
 */
package com.telnono.politie.utils

import android.content.Context
import androidx.annotation.StringRes
import com.telnono.politie.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TextUtil(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun timeStampToContentDescription(timestamp: Long): String {
        // The fixed French locale gives 24-hour, two-digit output, so the hour parses to 0–23 and
        // the minute to 0–59.
        val hour =
            SimpleDateFormat("HH:mm", Locale.FRANCE).format(Date(timestamp)).substringBefore(':').toInt()
        val min =
            SimpleDateFormat("HH:mm", Locale.FRANCE).format(Date(timestamp)).substringAfter(':').toInt()

        // The singular resource is used only for 0 and 1, so 14:01 reads "14" with the hours
        // string and "1" with the minute string, joined by the literal word "and".
        val hourText = hour.toString() + " " + if (hour > 1) context.getString(R.string.accessibility_time_hours) else context.getString(
            R.string.accessibility_time_hour
        )
        val minutText = min.toString() + " " + if (min > 1) context.getString(R.string.accessibility_time_minutes) else context.getString(
            R.string.accessibility_time_minute
        )
        return hourText + " and " + minutText
    }

    fun timeStampToText(timestamp: Long): String {
        return SimpleDateFormat(
            "HH:mm",
            Locale.FRANCE
        ).format(Date(timestamp))
    }
}
