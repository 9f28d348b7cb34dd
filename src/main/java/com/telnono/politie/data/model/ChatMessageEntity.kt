/*
 * Base type for chat messages; a received SYSTEM message is logged as its type name followed by
 * its text.
 */
package com.telnono.politie.data.model

sealed class ChatMessageEntity {
    abstract val message: String
}

fun ReceivedChatMessageEntity.getLogsMessageType() = if (type == ReceivedChatMessageEntity.Type.SYSTEM) "${type.name},$message" else type.name
