/*
 * Builds the same UserSessions/success_<appId>_<sessionId> path as the other WebSocket path
 * functions; appId 7 and sessionId 3 give
 * /Applications/release_application_7/UserSessions/success_7_3.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketStopPolling

internal object WebSocketStopPollingPathFn : (WebSocketStopPolling) -> String {
    override fun invoke(webSocket: WebSocketStopPolling): String {
        return "/Applications/release_application_${webSocket.appId}/UserSessions/success_${webSocket.appId}_${webSocket.sessionId}"
    }
}
