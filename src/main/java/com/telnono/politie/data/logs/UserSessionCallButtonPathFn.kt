/*
 * Maps a UserSessionCallButton to /Applications/release_application_<appId>, so records with equal
 * appId share one path.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionCallButton

internal object UserSessionCallButtonPathFn : (UserSessionCallButton) -> String {
    override fun invoke(userSession: UserSessionCallButton): String {
        return "/Applications/release_application_${userSession.appId}"
    }
}
