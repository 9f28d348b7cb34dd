/*
 * Screen state: the sorted language rows plus the chosen one, which is null when unmatched.
 */
package com.telnono.politie.presentation.language

data class SelectLanguageViewState(
    val languages: List<LanguageItem> = emptyList(),
    val selectedLanguage: LanguageItem?
)
