/*
 * A language row for selection; ordering compares only the display name, not the tag or the
 * selection.
 */
package com.telnono.politie.presentation.language

data class LanguageItem(
    val tag: String,
    val name: String,
    val nativeName: String,
    val selected: Boolean = false
) : Comparable<LanguageItem> {

    override fun compareTo(other: LanguageItem) = name.compareTo(other.name)
}
