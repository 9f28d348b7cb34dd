/*
 * Maps a UserSessionRequest to /Applications/release_application_<appId>; only appId is read, so 7
 * gives /Applications/release_application_7.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionRequest

internal object UserSessionRequestPathFn : (UserSessionRequest) -> String {
    override fun invoke(userSession: UserSessionRequest): String {
        return "/Applications/release_application_${userSession.appId}"
    }
}
