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

/**
 * Filter the messages for the timeline.
 */
fun List<ChatMessageViewItem>.filterMessages(): List<ChatMessageViewItem> {
    // For received chat messages it is possible that multiple objects exist for the same
    // item, some without a translation and some with one. First the empty messages are dropped
    // and the items that have the same id and translatedMessage are reduced to one:
    val receivedChatMessagesShown = filterIsInstance<ChatMessageViewItem.ReceivedChatMessageViewItem>()
        .filter { it.message.isNotEmpty() }
        .distinctBy { listOf(it.id, it.translatedMessage) }
    // The next step finds the ids that occur more than once and removes the items with those ids where
    // translatedMessage is null:
    val duplicateChatMessagesIds = receivedChatMessagesShown.groupingBy { it.id }
        .eachCount()
        .filterValues { it > 1 }
    // Example: received items A (no translation), A ("hi") and B (no translation) leave A ("hi")
    // and B. If an id has two different non-null translations, both survive here, and the
    // distinctBy further down keeps only the first.
    val receivedChatMessagesShownInTimeline = receivedChatMessagesShown.minus(
        receivedChatMessagesShown
            .filter { duplicateChatMessagesIds.containsKey(it.id) }
            .filter { it.translatedMessage == null }
    )

    // Start messages follow the same rules as received ones, but translationTimestamp is the field
    // that marks a translated copy.
    val startChatMessages = filterIsInstance<ChatMessageViewItem.StartChatViewItem>()
        .filter { it.message.isNotEmpty() }
        .distinctBy { listOf(it.id, it.translationTimestamp) }
    // The next step finds the ids that occur more than once and removes the items with those ids where
    // translationTimestamp is null:
    val duplicateStartChatMessagesIds = startChatMessages.groupingBy { it.id }
        .eachCount()
        .filterValues { it > 1 }

    val startChatMessagesShownInTimeline =
        startChatMessages.minus(startChatMessages
            .filter { duplicateStartChatMessagesIds.containsKey(it.id) }
            .filter { it.translationTimestamp == null })

    // All other items, followed by the filtered received and start chat messages:
    val startChatMessagesShownInTimelineTimeSorted = this
        .filter {
            it !is ChatMessageViewItem.ReceivedChatMessageViewItem &&
                    it !is ChatMessageViewItem.StartChatViewItem
        } + receivedChatMessagesShownInTimeline + startChatMessagesShownInTimeline
    // distinctBy keeps the first item for each id, so the concatenation order decides which one
    // wins. Other item types beat received and start items, and received items beat start items.
    val chatMessagesToShowFiltered = startChatMessagesShownInTimelineTimeSorted.distinctBy { it.id }
    // sortedBy is stable, so items with equal timestamps keep their concatenation order.
    return chatMessagesToShowFiltered.sortedBy { it.timestamp }
}
