/*
 * Builds the Application key release_application_<appId>, the same text that follows
 * /Applications/ in the path functions here.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.Application

internal object ReleaseApplicationKeyFn : (Application) -> String {
    override fun invoke(app: Application): String {
        return "release_application_${app.appId}"
    }
}
