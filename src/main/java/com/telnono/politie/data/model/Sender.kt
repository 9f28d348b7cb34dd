package com.telnono.politie.data.model

/**
 * Enum class representing the sender
 */
enum class Sender(val value: String) {

    APP("app"),
    EMERGENCY_CONTROL_ROOM("meldkamer"),
    /**
     * Fallback from fromValue for any unmatched string, so lookup never throws.
     */
    UNKNOWN("unknown");

    companion object {

        /**
         * Get a [Sender] from the provided [value]
         */
        fun fromValue(value: String) =
            values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
