/*
 * Places a received message under
 * /Applications/release_application_<appId>/UserSessions/success_<appId>_<sessionId>, the path the
 * connection and stop-polling functions also build from the same values.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketMessageReceived

internal object WebSocketMessageReceivedPathFn : (WebSocketMessageReceived) -> String {
    override fun invoke(webSocket: WebSocketMessageReceived): String {
        return "/Applications/release_application_${webSocket.appId}/UserSessions/success_${webSocket.appId}_${webSocket.sessionId}"
    }
}
