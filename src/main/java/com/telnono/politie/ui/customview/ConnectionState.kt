package com.telnono.politie.ui.customview

/**
 * Enum for various connection states.
 */
enum class ConnectionState {

    /**
     * Initial state of ConnectivityStatusBanner before any handler has run.
     */
    IDLE,
    CONNECTING,
    CONNECTED,
    NETWORK_CONNECTION,
    NO_NETWORK,
    MELDKAMER_DISCONNECTED
}
