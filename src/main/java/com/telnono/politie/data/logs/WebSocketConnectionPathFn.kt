/*
 * Builds a path ending in UserSessions/success_<appId>_<sessionId>, using appId twice; appId 7 and
 * sessionId 3 give /Applications/release_application_7/UserSessions/success_7_3.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketConnection

internal object WebSocketConnectionPathFn : (WebSocketConnection) -> String {
    override fun invoke(webSocket: WebSocketConnection): String {
        return "/Applications/release_application_${webSocket.appId}/UserSessions/success_${webSocket.appId}_${webSocket.sessionId}"
    }
}
