/*
 * Builds the outgoing chat payload from a sent-message entity, copying its fields across and
 * turning a null meta or language preference into an empty string.
 */
package com.telnono.politie.data.mapper

import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.remote.model.SendChatMessageModel
import javax.inject.Inject

class SendChatMessageRemoteMapper @Inject constructor() :
    EntityToRemoteMapper<SentChatMessageEntity, SendChatMessageModel> {

    override fun mapToRemote(type: SentChatMessageEntity): SendChatMessageModel {

        // The model receives the type's wire string (its value), not the enum itself.
        val model = SendChatMessageModel(type.type.value, type.message, type.meta ?: "", type.googleTranslation, type.langPref ?: "", type.timestamp)
        return model
    }

}
