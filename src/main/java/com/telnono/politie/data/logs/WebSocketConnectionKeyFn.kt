/*
 * Builds a key that starts with the timestamp: timestamp 100, appId 7 and sessionId 3 give
 * 100_connection_7_3.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketConnection

internal object WebSocketConnectionKeyFn : (WebSocketConnection) -> String {
    override fun invoke(webSocket: WebSocketConnection): String {
        return "${webSocket.timestamp}_connection_${webSocket.appId}_${webSocket.sessionId}"
    }
}
