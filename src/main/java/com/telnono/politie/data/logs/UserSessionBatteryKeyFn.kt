/*
 * Builds the battery key battery_<appId>_<timestamp>; appId 7 and timestamp 100 give
 * battery_7_100.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionBattery

internal object UserSessionBatteryKeyFn : (UserSessionBattery) -> String {
    override fun invoke(userSession: UserSessionBattery): String {
        return "battery_${userSession.appId}_${userSession.timestamp}"
    }
}
