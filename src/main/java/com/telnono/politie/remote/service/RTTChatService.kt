/*
 * Scarlet WebSocket bindings: streams of connection events and parsed chat messages, plus a send
 * call.
 */
package com.telnono.politie.remote.service

import com.telnono.politie.remote.model.ChatMessageResponseModel
import com.telnono.politie.remote.model.SendChatMessageModel
import com.tinder.scarlet.Event
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.rxjava3.core.Flowable

interface RTTChatService {

    @Receive
    fun observeEvent(): Flowable<Event>

    @Receive
    fun observeMessage(): Flowable<ChatMessageResponseModel>

    /**
     * The result is Scarlet's enqueue flag: false when the message was not queued.
     */
    @Send
    fun sendMessage(chatMessage: SendChatMessageModel): Boolean
}
