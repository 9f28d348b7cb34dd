/*
 * Keys by sessionId, not timestamp: appId 7 and sessionId 3 give success_7_3, which the WebSocket
 * path functions also end with.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionResponseSuccess

internal object UserSessionResponseSuccessKeyFn : (UserSessionResponseSuccess) -> String {
    override fun invoke(userSession: UserSessionResponseSuccess): String {
        return "success_${userSession.appId}_${userSession.sessionId}"
    }
}
