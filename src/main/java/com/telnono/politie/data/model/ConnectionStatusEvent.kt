/*
 * Maps connection and chat-lifecycle event strings to enum constants, with UNKNOWN for anything
 * unrecognised; toString returns the wire string.
 */
package com.telnono.politie.data.model

enum class ConnectionStatusEvent(val value: String) {
    CONNECTED("meldkamer_connected"),
    START_CHAT("start_chat"),
    START_CHAT_POLICE("start_chat_politie"),
    START_CHAT_AMBULANCE("start_chat_ambulance"),
    START_CHAT_FIRE_DEP("start_chat_brandweer"),
    STOP_CHAT("end_chat"),
    TERMINATE_CHAT("terminate_chat"),
    COMPLETE("complete"),
    TRANSFER_CHAT("transfer_chat"),
    DISCONNECTED("meldkamer_disconnected"),
    UNKNOWN("unknown");

    override fun toString() = value

    companion object {
        /**
         * True only for strings that match a real event. The literal "unknown" maps to UNKNOWN,
         * which is filtered out, so it also returns false.
         */
        fun contains(value: String) =
            ConnectionStatusEvent.values()
                .toList()
                .filter { it != UNKNOWN }
                .contains(fromValue(value))

        fun fromValue(value: String) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }

}
