package com.telnono.politie.ui.common.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Parses this HTML text into styled text.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
