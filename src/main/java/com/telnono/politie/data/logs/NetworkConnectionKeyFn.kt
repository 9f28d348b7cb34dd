/*
 * Builds the Network key connection_<appId>_<timestamp>; appId 7 and timestamp 100 give
 * connection_7_100.
 */
package com.telnono.politie.data.logs

import com.telnono.politie.model.Network

internal object NetworkConnectionKeyFn : (Network) -> String {
    override fun invoke(network: Network): String {
        return "connection_${network.appId}_${network.timestamp}"
    }
}
