/*
 * Injectable facade that passes socket lifecycle and chat sending straight to WebServicesProvider.
 */
package com.telnono.politie.remote.service

import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.remote.SocketUpdate
import com.telnono.politie.remote.WebServicesProvider
import kotlinx.coroutines.channels.Channel
import javax.inject.Inject

class WebServiceRepository @Inject constructor(
    private val webServicesProvider: WebServicesProvider
) {

    fun cleanSocket() = webServicesProvider.cleanSocket()

    /**
     * Calls the provider's stopSocket, which is a different call from cleanSocket.
     */
    fun closeSocket() = webServicesProvider.stopSocket()

    fun sendMessage(message: SentChatMessageEntity): Boolean? = webServicesProvider.sendMessage(message)

    /**
     * Any null the provider returns reaches the caller unchanged.
     */
    fun startSocket(): Channel<SocketUpdate>? = webServicesProvider.startSocket()
}
