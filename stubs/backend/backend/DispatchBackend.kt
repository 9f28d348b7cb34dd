// Stand-in for the app's backend (REST under https://www.dispatch.example/app/ and the chat websocket
// wss://www.dispatch.example/app/chatservice/app/?id=<appSessieId>), which can't be had here. It does
// the backend's work on 127.0.0.1: SMS codes are generated, sent to an outbox as the phone would
// receive them and checked; the server time is told; emergency data opens a session; feedback is
// kept; a call without an accepted App Check token gets 401; the chat of an open session is relayed
// between the app and a control-room side. A run drives that side over HTTP under /control/, a
// test through the methods below. Start it with main(port) (see the README).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class DispatchBackend {
    data class Sms(val recipient: String, val sender: String, val text: String)

    private class Session(var emergency: JsonObject) {
        val received = CopyOnWriteArrayList<String>()
        @Volatile var socket: WebSocket? = null
        @Volatile var stalled = false
    }

    private val server = MockWebServer()
    private val gson = Gson()
    private val random = SecureRandom()
    private val codes = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refusedTokens = ConcurrentHashMap.newKeySet<String>()
    val outbox = CopyOnWriteArrayList<Sms>()

    /** How far the server's clock runs ahead of this machine's (a server's clock is not the device's). */
    @Volatile var clockOffsetMillis = 0L
    val feedback = CopyOnWriteArrayList<JsonObject>()

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the REST base URL. */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return "http://127.0.0.1:${server.port}/app/"
    }

    fun shutdown() = server.shutdown()

    // Control-room side

    fun refuseToken(token: String) {
        refusedTokens += token
    }

    fun emergencyData(sessionId: String): JsonObject? = sessions[sessionId]?.emergency

    /** What the app sent over the session's socket, pings left out. */
    fun receivedFrom(sessionId: String): List<String> = sessions[sessionId]?.received?.toList().orEmpty()

    fun isConnected(sessionId: String) = sessions[sessionId]?.socket != null

    /** A translated message carries the control room's translation into the caller's language (voorkeurstaal). */
    fun sendToApp(sessionId: String, type: String, message: String, meta: String = "", translated: String? = null): Boolean {
        val session = sessions[sessionId] ?: return false
        val translation = translated?.let {
            mapOf("sourceLanguage" to "nl", "targetLanguage" to session.emergency["voorkeurstaal"]?.asString, "message" to it,
                "error" to false, "translationTimestamp" to now().toString())
        }
        return session.socket?.send(message(type, message, meta, translation)) ?: false
    }

    fun closeSession(sessionId: String, code: Int): Boolean = sessions[sessionId]?.socket?.close(code, null) ?: false

    /** The session's socket stops answering, as a hung service does: no pong, no close. */
    fun stall(sessionId: String) {
        sessions[sessionId]?.stalled = true
    }

    private fun now() = System.currentTimeMillis() + clockOffsetMillis

    private fun message(type: String, message: String, meta: String, translation: Map<String, Any?>? = null) = gson.toJson(
        mapOf("type" to type, "sender" to "meldkamer", "message" to message, "meta" to meta, "timestamp" to now(), "translation" to translation)
    )

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        return when {
            path.startsWith("/control/") -> control(request, path.removePrefix("/control/"))
            path == "/app/chatservice/app/" -> socket(url.queryParameter("id"))
            !path.startsWith("/app/") -> MockResponse().setResponseCode(404)
            request.getHeader("X-Firebase-AppCheck").let { it == null || it in refusedTokens } -> MockResponse().setResponseCode(401)
            else -> rest("${request.method} ${path.removePrefix("/app/")}", request.body.readUtf8())
        }
    }

    private fun rest(call: String, body: String): MockResponse = when (call) {
        "POST otp/generate" -> {
            val request = JsonParser.parseString(body).asJsonObject
            val code = (1..request["length"].asInt).joinToString("") { random.nextInt(10).toString() }
            val id = UUID.randomUUID().toString()
            codes[id] = code
            outbox += Sms(request["recipient"].asString, request["sender"].asString, "Uw verificatiecode: $code${request["hashCode"].asString}")
            json(200, mapOf("message" to id))
        }
        "POST otp/verify" -> {
            val request = JsonParser.parseString(body).asJsonObject
            json(200, mapOf("valid" to (codes[request["id"].asString] == request["code"].asString)))
        }
        "GET gvs/info/timestamp" -> json(202, mapOf("timestamp" to now()))
        "POST gvs/info" -> {
            val emergency = JsonParser.parseString(body).asJsonObject
            if (emergency["telefoonNummer"]?.asString?.matches(Regex("\\+\\d+")) != true) {
                MockResponse().setResponseCode(400)
            } else {
                val known = emergency["appSessieId"]?.takeUnless { it.isJsonNull }?.asString?.takeIf { sessions.containsKey(it) }
                val id = known ?: UUID.randomUUID().toString()
                sessions.getOrPut(id) { Session(emergency) }.emergency = emergency
                json(202, mapOf("appSessieId" to id))
            }
        }
        "POST gvs/info/feedback" -> {
            feedback += JsonParser.parseString(body).asJsonObject
            MockResponse().setResponseCode(202)
        }
        else -> MockResponse().setResponseCode(404)
    }

    private fun socket(id: String?): MockResponse {
        val session = sessions[id ?: ""] ?: return MockResponse().setResponseCode(403)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                session.socket = webSocket
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (session.stalled) return
                if (JsonParser.parseString(text).asJsonObject["type"]?.asString == "ping") {
                    webSocket.send(message("pong", "", ""))
                } else {
                    session.received += text
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                if (!session.stalled) webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (session.socket === webSocket) session.socket = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (session.socket === webSocket) session.socket = null
            }
        })
    }

    private fun control(request: RecordedRequest, path: String): MockResponse {
        val parts = path.split("/")
        return when {
            path == "outbox" -> json(200, outbox)
            path == "feedback" -> json(200, feedback)
            path == "sessions" -> json(200, sessions.mapValues { mapOf("emergency" to it.value.emergency, "received" to it.value.received) })
            path == "refuse" -> MockResponse().also { refuseToken(request.body.readUtf8().trim()) }
            parts.size == 3 && parts[0] == "sessions" && parts[2] == "send" -> {
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val sent = sendToApp(parts[1], body["type"].asString, body["message"].asString, body["meta"]?.asString ?: "", body["translated"]?.asString)
                MockResponse().setResponseCode(if (sent) 200 else 404)
            }
            parts.size == 3 && parts[0] == "sessions" && parts[2] == "close" -> {
                val code = request.requestUrl!!.queryParameter("code")?.toInt() ?: 1000
                MockResponse().setResponseCode(if (closeSession(parts[1], code)) 200 else 404)
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun json(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val url = DispatchBackend().start(args.firstOrNull()?.toInt() ?: 8099)
            println("Backend stand-in: REST $url, chat ${url.replaceFirst("http", "ws")}chatservice/app/?id=<appSessieId>, control ${url.removeSuffix("app/")}control/")
            Thread.currentThread().join()
        }
    }
}
