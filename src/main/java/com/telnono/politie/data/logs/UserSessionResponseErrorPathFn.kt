/*
 * Maps a UserSessionResponseError to /Applications/release_application_<appId>, the path the other
 * session types here get for that appId.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionResponseError

internal object UserSessionResponseErrorPathFn : (UserSessionResponseError) -> String {
    override fun invoke(userSession: UserSessionResponseError): String {
        return "/Applications/release_application_${userSession.appId}"
    }
}
