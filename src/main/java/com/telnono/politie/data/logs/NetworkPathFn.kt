/*
 * Maps a Network to /Applications/release_application_<appId>, reading no other field; appId 7
 * gives /Applications/release_application_7.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.Network

internal object NetworkPathFn : (Network) -> String {
    override fun invoke(network: Network): String {
        return "/Applications/release_application_${network.appId}"
    }
}
