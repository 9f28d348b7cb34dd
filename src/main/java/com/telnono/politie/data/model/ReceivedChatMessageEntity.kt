/*
 * An incoming chat message whose type is parsed from a wire string; messages order by timestamp,
 * so sorting a list puts earlier messages first.
 */
package com.telnono.politie.data.model

data class ReceivedChatMessageEntity(
    val type: Type,
    val sender: Sender,
    override val message: String,
    val timestamp: Long,
    val translation: ReceivedMessageTranslationEntity?,
    val meta: String?,
    val stale: Boolean,
) : ChatMessageEntity(), Comparable<ReceivedChatMessageEntity>{

    enum class Type constructor(val value: String) {
        PARTIAL("partial"),
        COMPLETE("complete"),
        SYSTEM("system"),
        PONG("pong"),
        UNKNOWN("unknown");

        // Raw value received for UNKNOWN; falls back to the known value otherwise
        var originalValue: String = ""
            get() = field.ifBlank { value }
            private set


        companion object {
            /**
             * An unmatched string returns the shared UNKNOWN constant with originalValue set to
             * that string. Because enum constants are singletons, a later unknown value overwrites
             * the earlier one.
             */
            fun fromValue(value: String) = values().find { it.value == value }
                 ?:
                 UNKNOWN.also { it.originalValue = value }
        }
    }

    override fun compareTo(other: ReceivedChatMessageEntity): Int {
        return timestamp.compareTo(other.timestamp)
    }
}
