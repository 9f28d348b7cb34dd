/*
 * Builds a polling-start document id by joining the timestamp, app id and session id with fixed
 * separators.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketStartPolling

internal object PollingStartIdMapper : (WebSocketStartPolling) -> String {
    override fun invoke(webSocket: WebSocketStartPolling) =
        "${webSocket.timestamp}_polling_start_${webSocket.appId}_${webSocket.sessionId}"
}
