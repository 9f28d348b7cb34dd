/*
 * Listens to OkHttp WebSocket callbacks for the chat connection. Each callback first logs a record
 * built from shared preferences (app id, session id, server-adjusted timestamp) to the logs
 * database on appScope. It then sends app broadcasts and SocketUpdate items on socketEventChannel.
 * Channel sends run in appScope coroutines, so no callback suspends. After onClosing closes the
 * channel, any later send fails and is reported as a CHANNEL_CLOSED broadcast.
 */
package com.telnono.politie.remote

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.model.getLogsMessageType
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.model.WebSocketConnection
import com.telnono.politie.model.WebSocketMessageReceived
import com.telnono.politie.model.insert
import com.telnono.politie.remote.model.ChatMessageResponseModel
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.getTimestampMillisFromTimeDiff
import com.telnono.politie.utils.getTimestampSecsFromTimeDiff

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ChatWebSocketListener @Inject constructor(
    internal val appContext: Context,
    private val messageRepository: RTTChatMessageRepository,
    private val sharedPreferences: PoliceSharedPreferences,
    private val logsDatabase: LogsDatabase,
    private val appScope: CoroutineScope
) : WebSocketListener() {

    /**
     * Status code used when this side answers a close from the peer in onClosing.
     */
    private val normalCloseCode = 1000
    /**
     * Buffers up to 10 updates, and a send waits in its coroutine while the buffer is full. After
     * close, buffered items can still be received, but new sends throw.
     */
    val socketEventChannel = Channel<SocketUpdate>(10)

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        //We save the event in DB
        val webSocketConnection = WebSocketConnection(
            appId = sharedPreferences.appId ?: "",
            sessionId = sharedPreferences.appSessionId ?: "null",
            timestamp = getTimestampMillisFromTimeDiff(sharedPreferences.timeDifference),
            success = false,
            disconnectionCode = code,
            requestTag = webSocket.request().tag().toString()
        )
        logsDatabase.insert(webSocketConnection, appScope)
        // For these three codes, receivers get CHANNEL_CLOSED with UNRESPONSIVE_SOCKET_CLOSE set
        // to true. Any other code sends no broadcast here.
        if (code == 4250 || code == 4255 || code == 4500) {
            appContext.sendBroadcast(
                Intent("CHANNEL_CLOSED").apply {
                    putExtra(UNRESPONSIVE_SOCKET_CLOSE,true)
                })
        }
    }

    companion object {
        const val UNRESPONSIVE_SOCKET_CLOSE = "unresponsive"
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        //We save the event in DB
        val webSocketConnection = WebSocketConnection(
            appId = sharedPreferences.appId ?: "",
            sessionId = sharedPreferences.appSessionId ?: "null",
            timestamp = getTimestampMillisFromTimeDiff(sharedPreferences.timeDifference),
            success = false,
            disconnectionCode = code,
            requestTag = webSocket.request().tag().toString()
        )
        logsDatabase.insert(webSocketConnection, appScope)

        // The send and the close run in order in one coroutine, so the abort update is buffered
        // before the channel ends and consumers still receive it.
        appScope.launch {
            try {
                // The same three codes that onClosed flags get no SocketAbortedException update.
                if (code != 4255 && code != 4250 && code != 4500) {
                    socketEventChannel.send(SocketUpdate(exception = SocketAbortedException()))
                }
            } catch (ex: Exception) {
                // A send on an already closed channel becomes a CHANNEL_CLOSED broadcast, and
                // other exceptions are swallowed. Either way the close below still runs.
                if (ex is ClosedSendChannelException) {
                    appContext.sendBroadcast(Intent("CHANNEL_CLOSED"))
                }
            }
            socketEventChannel.close()
        }
        webSocket.close(normalCloseCode,null)

        appContext.sendBroadcast(Intent("WEBSOCKET_DISCONNECTED"))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        //We save the event in DB
        val webSocketConnection = WebSocketConnection(
            appId = sharedPreferences.appId ?: "",
            sessionId = sharedPreferences.appSessionId ?: "null",
            timestamp = getTimestampMillisFromTimeDiff(sharedPreferences.timeDifference),
            success = false,
            requestTag = webSocket.request().tag().toString(),
            failureMessage = t.message
        )
        logsDatabase.insert(webSocketConnection, appScope)

        // The real throwable becomes the update's exception, not SocketAbortedException.
        appScope.launch {
            sendToEventChannel(SocketUpdate(exception = t))
        }

        appContext.sendBroadcast(Intent("WEBSOCKET_FAILED"))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Log system events
        if (text.contains("\"type\":\"system\"")){
            //We save the event in DB
            val message = messageRepository.getChatMessage(Gson().fromJson(text, ChatMessageResponseModel::class.java))
            // Unlike the connection logs, this record stores seconds and falls back to an empty
            // session id.
            val webSocketMessageLog = WebSocketMessageReceived(
                appId = sharedPreferences.appId ?: "",
                sessionId = sharedPreferences.appSessionId ?: "",
                timestamp = getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                messageType = message.getLogsMessageType(),
                stale = message.stale
            )
            logsDatabase.insert(webSocketMessageLog, appScope)
        }

        // Every text, system or not, is queued and broadcast as MESSAGE_RECEIVED with the raw text
        // under RECEIVEDMESSAGE.
        appScope.launch {
            sendToEventChannel(SocketUpdate(text = text))
            appContext.sendBroadcast(Intent("MESSAGE_RECEIVED").apply {
                putExtra("RECEIVEDMESSAGE", text)
            })
        }
    }

    @ExperimentalCoroutinesApi
    fun sendToEventChannel(socketUpdate: SocketUpdate) {
        appScope.launch {
            try {
                socketEventChannel.send(socketUpdate)
            } catch (ex: Exception) {
                appContext.sendBroadcast(Intent("CHANNEL_CLOSED"))
            }
        }
    }

    /**
     * The only callback that logs success = true.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        //We save the event in DB
        val webSocketConnection = WebSocketConnection(
            appId = sharedPreferences.appId ?: "",
            sessionId = sharedPreferences.appSessionId ?: "null",
            timestamp = getTimestampMillisFromTimeDiff(sharedPreferences.timeDifference),
            success = true,
            requestTag = webSocket.request().tag().toString()
        )
        logsDatabase.insert(webSocketConnection, appScope)

        appContext.sendBroadcast(Intent("WEBSOCKET_CONNECTED"))
    }
}
