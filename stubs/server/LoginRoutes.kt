// The replacement backend's login, sign-up and upload calls (see AltezaServer.kt).
package server

import com.alteza.app.data.User
import java.util.UUID

object LoginRoutes {
    fun install(server: AltezaServer) {
        val state = server.state
        server.route("login/quick", auth = false) { call -> login(state, accountUser(state, "quick:" + call.str("info"))) }
        server.route("login/social", auth = false) { call ->
            login(state, accountUser(state, call.int("type").toString() + ":" + call.str("token")))
        }
        server.route("login/account", auth = false) { call ->
            val uid = call.str("account").removePrefix("+").trim().toLongOrNull()
            val user = uid?.let { state.users[it] }
            if (user == null || state.passwords[uid] != call.str("password")) {
                throw ApiError(ApiError.WRONG_PASSWORD, "Wrong ID or password")
            }
            login(state, user)
        }
        server.route("user/fill_profile") { call ->
            val user = state.user(call.uid)
            user.nick_name = call.str("nickname")
            user.gender = call.int("gender")
            user.birthday = call.str("birthday")
            val avatar = call.long("avatar_id")
            if (avatar > 0 && state.images.containsKey(avatar)) {
                user.avatar_id = avatar
                user.avatar_url = server.url("img/$avatar")
            }
            mapOf("user" to user)
        }
        server.route("upload/image") { call ->
            val id = state.newId()
            state.images[id] = MultipartBody.file(call.request)
            mapOf("id" to id, "url" to server.url("img/$id"))
        }
    }

    private fun accountUser(state: ServerState, key: String): User =
        state.users[state.accountKeys.getOrPut(key) { state.newUser().uid }]!!

    /** A disabled account is refused with 9040; otherwise a new session and secret for the user. */
    private fun login(state: ServerState, user: User): Map<String, Any> {
        if (user.uid in state.disabled) throw ApiError(ApiError.ACCOUNT_DISABLED, "This account has been disabled")
        val session = UUID.randomUUID().toString()
        state.sessions[session] = user.uid
        state.secrets[session] = UUID.randomUUID().toString()
        return mapOf("user" to user, "session" to session, "secret" to state.secrets[session]!!)
    }
}
