// The replacement backend (stands in for the app's real server, which cannot be had): a small HTTP server
// on a free localhost port (okhttp's mockwebserver with a Dispatcher), answering the app's API calls from
// in-memory state that the calls change. Every reply is {"code", "msg", "data"} like the app's CommonRsp.
package server

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AltezaServer {
    val state = ServerState()
    private val web = MockWebServer()
    private val routes = HashMap<String, Route>()
    private val gson = Gson()
    val socket = SocketRoutes(this)

    private class Route(val auth: Boolean, val handler: (ApiCall) -> Any?)

    init {
        LoginRoutes.install(this)
        PayRoutes.install(this)
        AccountRoutes.install(this)
        HomeRoutes.install(this)
        ProfileRoutes.install(this)
        FeedRoutes.install(this)
        CallRoutes.install(this)
        ChatRoutes.install(this)
        MessageRoutes.install(this)
    }

    /** Adds an API path; with auth, the call must carry a live session. */
    fun route(path: String, auth: Boolean = true, handler: (ApiCall) -> Any?) {
        routes[path] = Route(auth, handler)
    }

    fun start(): AltezaServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) { answer(request) }
        }
        web.start(InetAddress.getByName("localhost"), 0)
        baseUrl = web.url("/").toString()
        HomeRoutes.seed(this)
        return this
    }

    /** The URL the app's alteza.base.url setting points at (kept: web.url() waits on a shutdown in progress). */
    lateinit var baseUrl: String
        private set

    fun url(path: String): String = baseUrl + path.trimStart('/')

    fun shutdown() = web.shutdown()

    /** Pushes an event (e.g. "ChatBoxSyncDone", "SnapSyncDone") to the user's socket; false when not connected. */
    fun push(uid: Long, type: String, payload: Any? = null): Boolean = socket.push(uid, type, payload)

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.trimStart('/')
        if (path.startsWith("img/")) {
            var bytes = state.images[path.removePrefix("img/").toLongOrNull()] ?: return MockResponse().setResponseCode(404)
            if (request.requestUrl!!.encodedQuery.orEmpty().contains("blur")) bytes = AccountRoutes.blur(bytes)
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
        }
        if (path == "socket") return socket.upgrade()
        val route = routes[path] ?: return MockResponse().setResponseCode(404)
        val session = request.getHeader("X-Session").orEmpty()
        val uid = state.sessions[session]
        // An unknown session is answered before its signature, which no secret the server knows could check.
        if (route.auth && uid == null) return reply(ApiError.SESSION_EXPIRED, "Your session has expired, please log in again", null)
        val secret = if (uid != null) state.secrets[session]!! else DEFAULT_SECRET
        if (sign(secret, "/$path|" + request.getHeader("X-Ts")) != request.getHeader("X-Sign")) {
            return reply(ApiError.BAD_SIGN, "bad signature", null)
        }
        return try {
            reply(0, "", route.handler(ApiCall(path, params(request), uid ?: 0L, request)))
        } catch (e: ApiError) {
            reply(e.code, e.message, null)
        }
    }

    private fun params(request: RecordedRequest): Map<String, String> {
        val out = HashMap<String, String>()
        val url = request.requestUrl!!
        url.queryParameterNames.forEach { out[it] = url.queryParameter(it).orEmpty() }
        if (request.getHeader("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
            request.body.clone().readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                val kv = it.split('=', limit = 2)
                out[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
        }
        return out
    }

    private fun reply(code: Int, msg: String?, data: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))

    companion object {
        /** The secret requests are signed with before a login (the app's R.string.alteza_default_secret). */
        const val DEFAULT_SECRET = "alteza-default"

        fun sign(secret: String, text: String): String {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
            return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    }
}

/** One API call: its path, its parameters, the caller's uid (0 without a session) and the raw request. */
class ApiCall(val path: String, val params: Map<String, String>, val uid: Long, val request: RecordedRequest) {
    fun str(name: String): String = params[name] ?: throw ApiError(ApiError.BAD_PARAM, "missing $name")
    fun int(name: String): Int = str(name).toIntOrNull() ?: throw ApiError(ApiError.BAD_PARAM, "bad $name")
    fun long(name: String): Long = str(name).toLongOrNull() ?: throw ApiError(ApiError.BAD_PARAM, "bad $name")
}

/** One page (from 1) of a list, as RspRecordsParams: its records, its number, whether more follow and the total. */
fun page(call: ApiCall, all: List<Any>): Map<String, Any> {
    val page = call.int("page").coerceAtLeast(1)
    val size = call.int("size").coerceAtLeast(1)
    val from = minOf((page - 1) * size, all.size)
    val to = minOf(from + size, all.size)
    return mapOf("records" to all.subList(from, to), "page" to page, "has_more" to (to < all.size), "total" to all.size)
}

/** A refused call: its code and message reach the app as CommonRsp.code and msg. */
class ApiError(val code: Int, override val message: String) : Exception(message) {
    companion object {
        const val BAD_PARAM = 400
        const val BAD_SIGN = 403
        const val NOT_FOUND = 404
        /** The app's callback.HttpCallback.SESSION_EXPIRED. */
        const val SESSION_EXPIRED = 1001
        const val WRONG_PASSWORD = 2001
        /** An account that was disabled: the login screen shows its message in a dialog. */
        const val ACCOUNT_DISABLED = 9040
    }
}
