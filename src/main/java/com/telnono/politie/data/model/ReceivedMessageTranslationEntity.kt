package com.telnono.politie.data.model

/**
 * ReceivedMessageTranslationEntity data entity, represents a chat message after the translation
 */

data class ReceivedMessageTranslationEntity(
    val sourceLanguage: String?,
    val targetLanguage: String,
    val message: String?,
    val error: Boolean,
    val timestamp: String?
)
