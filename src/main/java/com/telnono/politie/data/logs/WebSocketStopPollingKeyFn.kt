/*
 * Builds a timestamp-first key: timestamp 100, appId 7 and sessionId 3 give 100_polling_stop_7_3.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketStopPolling

internal object WebSocketStopPollingKeyFn : (WebSocketStopPolling) -> String {
    override fun invoke(webSocket: WebSocketStopPolling): String {
        return "${webSocket.timestamp}_polling_stop_${webSocket.appId}_${webSocket.sessionId}"
    }
}
