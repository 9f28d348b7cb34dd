/*
 * Copies a translation block from a chat response into its data-layer entity field by field,
 * adding no defaults. The chat message mapper calls it only when a translation is present.
 */
package com.telnono.politie.remote.mapper

import com.telnono.politie.data.model.ReceivedMessageTranslationEntity
import com.telnono.politie.remote.model.TranslationResponseModel
import javax.inject.Inject

class ReceivedMessageTranslationEntityMapper @Inject constructor()
    : EntityMapper<TranslationResponseModel, ReceivedMessageTranslationEntity> {
    override fun mapFromRemote(type: TranslationResponseModel): ReceivedMessageTranslationEntity {
        // The arguments are positional, so their order must match the entity constructor: source
        // language, target language, message, error, timestamp.
        return ReceivedMessageTranslationEntity(
            type.sourceLanguage,
            type.targetLanguage,
            type.message,
            type.error,
            type.timestamp
        )
    }
}
