// The replacement backend's socket (see AltezaServer.kt): one WebSocket per app at /socket with JSON frames
// {"id", "type", "data"}. The first request authenticates the socket with the session; each request gets a
// reply with its id, "code" and "msg"; pushes to a user go out with id 0. A user is online while their
// authenticated socket is open.
package server

import com.alteza.app.data.OnlineStatus
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class SocketRoutes(private val server: AltezaServer) {
    private val state = server.state
    private val gson = Gson()
    private val handlers = HashMap<String, (SocketCall) -> Any?>()
    /** uid -> that user's authenticated socket. */
    private val sockets = HashMap<Long, WebSocket>()

    init {
        on("Heartbeat") { call -> state.heartbeats.merge(call.uid, 1, Int::plus); null }
        on("GetUserOnlineTimeReq") { call ->
            mapOf("online_times" to call.data.getAsJsonArray("uids").map { status(it.asLong) })
        }
        on("RemoveChatboxesReq") { call ->
            val boxes = call.data.getAsJsonArray("chatbox_ids").map { ownChatBox(call.uid, it.asLong) }
            boxes.forEach { it.removedBy.add(call.uid) }
            push(call.uid, "ChatBoxSyncDone", null)
            null
        }
        on("ClearChatboxReq") { call ->
            ownChatBox(call.uid, call.data.get("chatbox_id").asLong).clearedAt[call.uid] = System.currentTimeMillis()
            push(call.uid, "SnapClearSyncDone", null)
            null
        }
        on("SyncReq") { call -> push(call.uid, "ChatBoxSyncDone", null); null }
    }

    /** Adds a socket request type; the handler's result is the reply's data, an ApiError its code and msg. */
    fun on(type: String, handler: (SocketCall) -> Any?) {
        handlers[type] = handler
    }

    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(Connection())

    /** Sends a push to the user's socket; false when the user has none. */
    fun push(uid: Long, type: String, payload: Any?): Boolean = synchronized(state) {
        sockets[uid]?.send(frame(0, type, 0, "", payload)) ?: false
    }

    fun isOnline(uid: Long): Boolean = synchronized(state) { uid in sockets }

    /** Whether the user is online (connected, or online in the seed) and in a call, as the online-time answer has it. */
    fun status(uid: Long) = OnlineStatus().apply {
        this.uid = uid
        isOnline = uid in sockets || uid in state.seedOnline
        isOn_call = uid in state.onCall
    }

    private fun ownChatBox(uid: Long, id: Long): ServerState.ChatBoxRecord {
        val box = state.chatBoxes[id]
        if (box == null || uid !in box.members) throw ApiError(ApiError.NOT_FOUND, "No such conversation")
        return box
    }

    private fun frame(id: Long, type: String, code: Int, msg: String, data: Any?): String =
        gson.toJson(mapOf("id" to id, "type" to type, "code" to code, "msg" to msg, "data" to data))

    /** One app's socket; uid is 0 until it authenticates. */
    private inner class Connection : WebSocketListener() {
        var uid = 0L

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(state) {
            val frame = JsonParser.parseString(text).asJsonObject
            val id = frame.get("id").asLong
            val type = frame.get("type").asString
            val data = frame.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            if (type == "Auth") return@synchronized auth(webSocket, id, data)
            val handler = handlers[type]
            val reply = when {
                uid == 0L -> frame(id, type, ApiError.SESSION_EXPIRED, "Not authenticated", null)
                handler == null -> frame(id, type, ApiError.NOT_FOUND, "Unknown request $type", null)
                else -> try {
                    frame(id, type, 0, "", handler(SocketCall(uid, data)))
                } catch (e: ApiError) {
                    frame(id, type, e.code, e.message, null)
                }
            }
            webSocket.send(reply)
            Unit
        }

        /** The session must be live and the request signed with its secret; a second socket of a user takes over. */
        private fun auth(webSocket: WebSocket, id: Long, data: JsonObject) {
            val session = data.str("session")
            val user = state.sessions[session]
            if (user == null || AltezaServer.sign(state.secrets[session]!!, "/socket|" + data.str("ts")) != data.str("sign")) {
                webSocket.send(frame(id, "Auth", ApiError.SESSION_EXPIRED, "Your session has expired, please log in again", null))
                webSocket.close(1000, "refused")
                return
            }
            sockets.put(user, webSocket)?.let { old ->
                old.send(frame(0, "TcpAuthEvent", 0, "", null))
                old.close(1000, "logged in elsewhere")
            }
            uid = user
            webSocket.send(frame(id, "Auth", 0, "", mapOf("auth_type" to 2, "uid" to user)))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            gone(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)

        private fun gone(webSocket: WebSocket) = synchronized(state) {
            if (sockets[uid] === webSocket) sockets.remove(uid)
        }
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
}

/** One socket request: the authenticated caller and the request's data. */
class SocketCall(val uid: Long, val data: JsonObject)
