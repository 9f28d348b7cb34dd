package com.telnono.politie.remote

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.telnono.politie.BuildConfig
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.mapper.SendChatMessageRemoteMapper
import com.telnono.politie.data.model.SentChatMessageEntity
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.utils.PoliceSharedPreferences
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/**
 * The chat websocket of the current emergency session. Its events reach the app through
 * ChatWebSocketListener: the returned channel and the local broadcasts.
 */
class WebServicesProvider @Inject constructor(
    private val context: Context,
    private val client: OkHttpClient,
    private val preferences: PoliceSharedPreferences,
    private val repository: RTTChatMessageRepository,
    private val database: LogsDatabase,
    private val scope: CoroutineScope
) {
    private val gson = Gson()
    private val remoteMapper = SendChatMessageRemoteMapper()
    private var webSocket: WebSocket? = null

    /**
     * Opens the socket for the stored appSessionId, tagged with a new webSocketTag. Without a
     * session there is no chat, and null is returned.
     */
    @Synchronized
    fun startSocket(): Channel<SocketUpdate>? {
        val appSessionId = preferences.appSessionId ?: return null
        val url = Uri.parse(BuildConfig.CHAT_SOCKET_URL).buildUpon().appendQueryParameter("id", appSessionId).build().toString()
        val tag = UUID.randomUUID().toString().also { preferences.webSocketTag = it }
        val listener = ChatWebSocketListener(context, repository, preferences, database, scope)
        webSocket = client.newWebSocket(Request.Builder().url(url).tag(tag).build(), listener)
        return listener.socketEventChannel
    }

    /**
     * Null while no socket is open; false when it is closing. Each message queued counts as the
     * last poll.
     */
    @Synchronized
    fun sendMessage(message: SentChatMessageEntity): Boolean? =
        webSocket?.send(gson.toJson(remoteMapper.mapToRemote(message)))?.also { sent ->
            if (sent) preferences.lastPollTimestamp = System.currentTimeMillis()
        }

    @Synchronized
    fun stopSocket() {
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = null
    }

    /**
     * Drops a socket the server closed as unresponsive, discarding anything still queued on it.
     */
    @Synchronized
    fun cleanSocket() {
        webSocket?.cancel()
        webSocket = null
    }

    companion object {
        private const val NORMAL_CLOSURE = 1000
    }
}
