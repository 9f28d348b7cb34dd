/*
 * Builds an absolute Firestore document path for a successful user session under the application
 * keyed by app id.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.WebSocketStartPolling

internal object SuccessSessionPathMapper : (WebSocketStartPolling) -> String {
    override fun invoke(webSocket: WebSocketStartPolling) =
        "/Applications/release_application_${webSocket.appId}/UserSessions/success_${webSocket.appId}_${webSocket.sessionId}"
}
