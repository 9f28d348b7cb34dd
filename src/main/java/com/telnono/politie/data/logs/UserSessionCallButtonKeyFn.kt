/*
 * Builds the call button key callButton_<appId>_<timestamp>; appId 7 and timestamp 100 give
 * callButton_7_100.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionCallButton

internal object UserSessionCallButtonKeyFn : (UserSessionCallButton) -> String {
    override fun invoke(userSession: UserSessionCallButton): String {
        return "callButton_${userSession.appId}_${userSession.timestamp}"
    }
}
