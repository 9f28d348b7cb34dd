/*
 * Builds the request key request_<appId>_<timestamp>; appId 7 and timestamp 100 give
 * request_7_100.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionRequest

internal object UserSessionRequestKeyFn : (UserSessionRequest) -> String {
    override fun invoke(userSession: UserSessionRequest): String {
        return "request_${userSession.appId}_${userSession.timestamp}"
    }
}
