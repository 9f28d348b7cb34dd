/*
 * Wraps the chat service so callers work with entity models rather than remote ones. Incoming
 * events and messages pass through as Flowables, with messages mapped to received entities.
 * Outgoing entities are mapped to remote form before they are sent. The service's true or false
 * send result is turned into a Completable.
 */
package com.telnono.politie.data.repository

import android.accounts.NetworkErrorException
import com.telnono.politie.data.mapper.SendChatMessageRemoteMapper
import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.remote.mapper.ChatMessageEntityMapper
import com.telnono.politie.remote.model.ChatMessageResponseModel
import com.telnono.politie.remote.service.RTTChatService
import com.telnono.politie.utils.Logger
import com.tinder.scarlet.Event
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * Repo class for the chat messages.
 */
class RTTChatMessageRepository @Inject constructor(
    private val rttChatService: RTTChatService,
    private val entityMapper: ChatMessageEntityMapper,
    private val remoteMapper: SendChatMessageRemoteMapper
) {

    /**
     * Observe chat state changes
     */
    fun observeStateChanges(): Flowable<Event> {
        return rttChatService.observeEvent().filter { it != null }
    }

    /**
     * Map the chat message response model to a chat message.
     *
     * @param chatMessageResponseModel the response model of the network request.
     */
    fun getChatMessage(chatMessageResponseModel: ChatMessageResponseModel): ReceivedChatMessageEntity {
        return entityMapper.mapFromRemote(chatMessageResponseModel)
    }

    /**
     * Observe chat messages
     */
    fun observeChatMessages(): Flowable<ReceivedChatMessageEntity> {
        // Each remote message is converted with the same mapper that getChatMessage uses.
        return rttChatService.observeMessage().map {
            entityMapper.mapFromRemote(it)
        }
    }

    /**
     * Send a chat message
     */
    fun sendMessage(chatMessage: SentChatMessageEntity): Completable {
        // The send runs right away when sendMessage is called, not when the Completable is
        // subscribed. The Completable only reports the result that is already known.
        return if (rttChatService.sendMessage(remoteMapper.mapToRemote(chatMessage))) {
            Completable.complete()
        } else {
            // A false result becomes a NetworkErrorException, which is logged and then emitted as
            // the Completable's error.
            val exception = NetworkErrorException("Error while sending chat message")
            Logger.recordException(exception)
            Completable.error(exception)
        }
    }
}
