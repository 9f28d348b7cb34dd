/*
 * Turns one chat message from the server into the data-layer entity. It fills in defaults for
 * absent fields and hands any attached translation to the translation mapper.
 */
package com.telnono.politie.remote.mapper

import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.data.model.Sender
import com.telnono.politie.remote.model.ChatMessageResponseModel
import javax.inject.Inject

class ChatMessageEntityMapper @Inject constructor(private val receivedMessageTranslationEntityMapper: ReceivedMessageTranslationEntityMapper)
    : EntityMapper<ChatMessageResponseModel, ReceivedChatMessageEntity> {
    override fun mapFromRemote(type: ChatMessageResponseModel): ReceivedChatMessageEntity {
        // A missing type in the response becomes UNKNOWN rather than null, and the same fallback
        // is applied to the sender below.
        val messageType = type.type?.let { ReceivedChatMessageEntity.Type.fromValue(it) }
            ?: ReceivedChatMessageEntity.Type.UNKNOWN

        val sender = type.sender?.let { Sender.fromValue(it) }
            ?: Sender.UNKNOWN


        // A null message or meta becomes an empty string and a null stale flag becomes false. The
        // timestamp passes through unchanged, and the translation stays null when none was sent.
        return ReceivedChatMessageEntity(
            messageType,
            sender,
            type.message ?: "",
            type.timestamp,
            type.translation?.let { receivedMessageTranslationEntityMapper.mapFromRemote(it) },
            type.meta ?: "",
            type.stale ?: false,
        )
    }
}
