/*
 * Builds a timestamp-first key: timestamp 100, appId 7 and sessionId 3 give 100_message_7_3.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketMessageReceived

internal object WebSocketMessageReceivedKeyFn : (WebSocketMessageReceived) -> String {
    override fun invoke(webSocket: WebSocketMessageReceived): String {
        return "${webSocket.timestamp}_message_${webSocket.appId}_${webSocket.sessionId}"
    }
}
