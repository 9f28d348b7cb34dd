/*
 * Thin layer that passes socket start, stop, cleanup and message sends straight through to
 * WebServiceRepository. It also builds the client info message from preferences.
 */
package com.telnono.politie.remote

import com.telnono.politie.data.model.ClientInfoEntity
import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.remote.service.WebServiceRepository
import com.telnono.politie.ui.common.extensions.removeHTMLTags
import com.telnono.politie.utils.PoliceSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel

class WebServiceInteractor @Inject constructor(
    private val repository: WebServiceRepository
) {
    fun startSocket(): Channel<SocketUpdate>? = repository.startSocket()

    fun sendMessage(message: SentChatMessageEntity): Boolean? = repository.sendMessage(message)

    fun sendClientMessage(sharedPreferences: PoliceSharedPreferences): Boolean? {
        // Built from the current preferences, then stripped of HTML tags. It is wrapped as a
        // CLIENT_INFO message that carries whether Google Translate is active. The repository's
        // nullable Boolean is returned unchanged.
        val message = ClientInfoEntity.fromPreferences(sharedPreferences)
        return repository.sendMessage(
            SentChatMessageEntity(
                SentChatMessageEntity.Type.CLIENT_INFO,
                message.removeHTMLTags(),
                null,
                sharedPreferences.googleTranslation.isActive,
                null
            )
        )
    }

    fun stopSocket() = repository.closeSocket()

    fun cleanSocket() = repository.cleanSocket()
}
