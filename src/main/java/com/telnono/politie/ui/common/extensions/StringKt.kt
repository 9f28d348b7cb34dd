package com.telnono.politie.ui.common.extensions

/**
 * Drops every HTML tag, so "<b>help</b>" becomes "help".
 */
fun String.removeHTMLTags(): String = replace(Regex("<[^>]*>"), "")

@JvmName("stripHTMLTags")
fun removeHTMLTags(text: String) = text.removeHTMLTags()
