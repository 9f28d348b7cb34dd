package com.telnono.politie.utils

/**
 * The chat languages offered: language codes that Google Translate translates from and to.
 */
val googleTranslateAPIAcceptedLanguages: List<String> = listOf(
    "ar", "bg", "cs", "da", "de", "el", "en", "es", "fa", "fr", "hi", "hu", "it", "ja", "ko", "nl", "pl",
    "pt", "ro", "ru", "so", "sv", "ti", "tr", "uk", "ur", "vi", "zh"
)

/**
 * Each language's name in that language, by language tag: the app's languages (nl, en) and every
 * chat language above.
 */
val nativeLanguageTranslations: Map<String, String> = mapOf(
    "ar" to "العربية", "bg" to "Български", "cs" to "Čeština", "da" to "Dansk", "de" to "Deutsch",
    "el" to "Ελληνικά", "en" to "English", "es" to "Español", "fa" to "فارسی", "fr" to "Français",
    "hi" to "हिन्दी", "hu" to "Magyar", "it" to "Italiano", "ja" to "日本語", "ko" to "한국어",
    "nl" to "Nederlands", "pl" to "Polski", "pt" to "Português", "ro" to "Română", "ru" to "Русский",
    "so" to "Soomaali", "sv" to "Svenska", "ti" to "ትግርኛ", "tr" to "Türkçe", "uk" to "Українська",
    "ur" to "اردو", "vi" to "Tiếng Việt", "zh" to "中文"
)
