package com.telnono.politie.ui.chat

import android.os.Parcelable
import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.model.EmergencyService
import kotlinx.android.parcel.Parcelize

/**
 * type stays null for sent and start-chat items; only received items pass one.
 */
sealed class ChatMessageViewItem(
    open val id: String,
    open val timestamp: Long,
    open val message: String,
    open val type: ReceivedChatMessageEntity.Type? = null
) : Comparable<ChatMessageViewItem>, Parcelable {

    /**
     * Ordered by timestamp alone, so items with equal timestamps compare as 0 and a sorted set
     * keeps only one.
     */
    override fun compareTo(other: ChatMessageViewItem) =
        this.timestamp.compareTo(other.timestamp)

    /**
     * Plain class, so equality is by reference, unlike the data-class siblings.
     */
    @Parcelize
    class SentChatMessageViewItem(
        override val id: String,
        override val timestamp: Long,
        override val message: String
    ) : ChatMessageViewItem(id, timestamp, message)

    @Parcelize
    data class ReceivedChatMessageViewItem(
        override val id: String,
        override val timestamp: Long,
        override val message: String,
        override val type: ReceivedChatMessageEntity.Type,
        val emergencyService: EmergencyService,
        val sourceLanguage: String? = null,
        val targetLanguage: String? = null,
        val translatedMessage: String? = null,
        val hasTranslationError: Boolean,
        val translationTimestamp: String? = null
    ) : ChatMessageViewItem(id, timestamp, message, type)

    @Parcelize
    data class StartChatViewItem(
        override val id: String,
        override val timestamp: Long,
        override val message: String,
        val emergencyService: EmergencyService,
        val translationTimestamp: String? = null
    ) : ChatMessageViewItem(id, timestamp, message)
}
