package com.telnono.politie.data.model

/**
 * Entity model for a sent chat message.
 */
data class SentChatMessageEntity(
    val type: Type,
    override val message: String,
    val meta: String? = null,
    val googleTranslation: Boolean,
    val sender: Sender? = null,
    val langPref: String? = null,
    val timestamp: Long? = null
) : ChatMessageEntity() {

    /**
     * Enum class representing the message type.
     */
    enum class Type(val value: String) {

        /**
         * Each value string is what fromValue matches against, exactly and case-sensitively, so
         * casing and underscores here must stay as written.
         */
        PARTIAL("partial"), COMPLETE("complete"), SET_LANG("setLang"), CLIENT_INFO("clientInfo"), SYSTEM("system"), REQUEST_CALL_BACK(
            "request_call_back"
        ),
        /**
         * UNKNOWN is returned for any unmatched string.
         */
        PING("ping"), UNKNOWN("unknown");

        companion object {

            /**
             * Get a [Type] from the provided [value]
             */
            fun fromValue(value: String) = values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
