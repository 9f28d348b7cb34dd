/*
 * Maps a UserSessionResponseSuccess to /Applications/release_application_<appId>; sessionId, which
 * its key uses, does not enter the path.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionResponseSuccess

internal object UserSessionResponseSuccessPathFn : (UserSessionResponseSuccess) -> String {
    override fun invoke(userSession: UserSessionResponseSuccess): String {
        return "/Applications/release_application_${userSession.appId}"
    }
}
