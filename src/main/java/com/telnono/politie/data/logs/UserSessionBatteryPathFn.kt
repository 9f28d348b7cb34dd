/*
 * Maps a UserSessionBattery to /Applications/release_application_<appId>; its timestamp and other
 * fields play no part.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionBattery

internal object UserSessionBatteryPathFn : (UserSessionBattery) -> String {
    override fun invoke(userSession: UserSessionBattery): String {
        return "/Applications/release_application_${userSession.appId}"
    }
}
