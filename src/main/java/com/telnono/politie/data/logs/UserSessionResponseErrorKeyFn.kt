/*
 * Builds the error key error_<appId>_<timestamp>; two errors with the same appId and timestamp get
 * the same key.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.UserSessionResponseError

internal object UserSessionResponseErrorKeyFn : (UserSessionResponseError) -> String {
    override fun invoke(userSession: UserSessionResponseError): String {
        return "error_${userSession.appId}_${userSession.timestamp}"
    }
}
