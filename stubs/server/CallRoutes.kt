// The replacement backend's calls (see AltezaServer.kt): call signalling between two accounts over the socket
// (invite, accept, busy, refuse, cancel, hang up, status), each change pushed to both sides as "ChatCallRsp", a
// talked call charged to the caller; and over HTTP the match page's random heads, experience cards (coupon
// type 1: one free matched call) and matching with an online user.
package server

import java.util.Timer
import kotlin.concurrent.schedule

object CallRoutes {
    /** A call still ringing after this long ends as not answered (status 4). */
    var ringTimeoutMs = 60_000L
    /** The source type of a matched call (the app's match screen). */
    private const val SOURCE_MATCH = 13
    private val timer = Timer("call-timeouts", true)

    /** One call: the caller calls the subscriber in their chat box. Status as the app's ChatCall reads it. */
    class CallRecord(val id: Long, val chatId: Long, val callerId: Long, val subscriberId: Long, val media: Int, val sourceType: Int) {
        var status = 0
        var byeReason = 0
        var duration = 0
        var paidWithCard = false
        val members get() = listOf(callerId, subscriberId)
    }

    fun install(server: AltezaServer) {
        val state = server.state
        server.socket.on("ChatCallInviteReq") { call ->
            val d = call.data
            rsp(state, invite(server, call.uid, d.get("subscriber_id").asLong, d.get("media").asInt, d.get("source_type").asInt))
        }
        server.socket.on("ChatCallOperationReq") { call ->
            val d = call.data
            rsp(state, operate(server, call.uid, d.get("id").asLong, d.get("status").asInt, d.get("duration")?.asInt ?: 0))
        }
        // A call that is over or not the caller's own is answered with code 404 in the reply's own code.
        server.socket.on("ChatCallStatusReq") { call ->
            val record = state.calls[call.data.get("id").asLong]?.takeIf { call.uid in it.members && it.status < 4 }
            if (record == null) mapOf("code" to ApiError.NOT_FOUND) else rsp(state, record)
        }
        server.route("user/random_avatars") { call ->
            mapOf("users" to state.users.values.filter { it.uid != call.uid && !it.nick_name.isNullOrEmpty() }.shuffled().take(20)
                .map { mapOf("name" to it.nick_name, "avatar" to it.avatar_url) })
        }
        server.route("coupon/list") { call ->
            val type = call.int("type")
            mapOf("type" to type, "count" to if (type == 1) state.experienceCards[call.uid] ?: 0 else 0)
        }
        server.route("match/user") { call ->
            state.users.values.filter {
                it.uid != call.uid && (server.socket.isOnline(it.uid) || it.uid in state.seedOnline) && it.uid !in state.onCall
            }.randomOrNull() ?: throw ApiError(ApiError.NOT_FOUND, "No one is online now, please try again later")
        }
    }

    /** The caller calls the subscriber in their chat box (made when they have none); the subscriber is pushed the call. */
    fun invite(server: AltezaServer, callerId: Long, subscriberId: Long, media: Int, sourceType: Int): CallRecord {
        val state = server.state
        state.user(subscriberId)
        if (callerId == subscriberId) throw ApiError(ApiError.BAD_PARAM, "You cannot call yourself")
        val box = state.chatBoxes.values.firstOrNull { it.members.size == 2 && callerId in it.members && subscriberId in it.members }
            ?: ServerState.ChatBoxRecord(state.newId(), listOf(callerId, subscriberId)).also { state.chatBoxes[it.id] = it }
        val record = CallRecord(state.newId(), box.id, callerId, subscriberId, media, sourceType)
        state.calls[record.id] = record
        server.push(subscriberId, "ChatCallRsp", rsp(state, record))
        timer.schedule(ringTimeoutMs) { synchronized(state) { if (record.status <= 1) change(server, record, 4) } }
        return record
    }

    /**
     * One side's step: the callee accepts (2), answers busy (5) or refuses (6) a ringing call and the caller
     * cancels it (7); either side ends an accepted call (9; bye reason 5 the caller, 6 the callee).
     */
    fun operate(server: AltezaServer, uid: Long, id: Long, status: Int, duration: Int = 0): CallRecord {
        val state = server.state
        val record = state.calls[id]?.takeIf { uid in it.members } ?: throw ApiError(ApiError.NOT_FOUND, "No such call")
        val ringing = record.status <= 1
        val callee = uid == record.subscriberId
        when {
            status in 2..3 && ringing && callee -> {
                state.onCall += record.members
                // A matched call is paid with an experience card when the caller has one.
                if (record.sourceType == SOURCE_MATCH && (state.experienceCards[record.callerId] ?: 0) > 0) {
                    state.experienceCards.merge(record.callerId, -1, Int::plus)
                    record.paidWithCard = true
                }
            }
            status in 5..6 && ringing && callee -> {}
            status == 7 && ringing && !callee -> {}
            status == 9 && record.status in 2..3 -> {
                record.byeReason = if (callee) 6 else 5
                record.duration = duration
                // The caller pays the callee's chat price (coins a minute, as the profile shows it) per begun minute.
                val other = state.user(record.subscriberId)
                if (!record.paidWithCard && duration > 0) {
                    state.addBill(record.callerId, "Call with ${other.nick_name}", -(other.chatPrice * ((duration + 59) / 60)).toDouble(),
                        duration = duration.toLong())
                }
                // The finished call goes into the conversation, for both sides to rate (message type 7).
                server.chat.send(state.chatBoxes[record.chatId]!!, record.callerId, "{\"duration\":$duration}", 7)
            }
            else -> throw ApiError(ApiError.BAD_PARAM, "The call cannot go from ${record.status} to $status")
        }
        change(server, record, status)
        return record
    }

    private fun change(server: AltezaServer, record: CallRecord, status: Int) {
        record.status = status
        if (status >= 4) server.state.onCall -= record.members.toSet()
        record.members.forEach { server.push(it, "ChatCallRsp", rsp(server.state, record)) }
    }

    /** The call as Club9Call.ChatCallRsp carries it. */
    private fun rsp(state: ServerState, r: CallRecord): Map<String, Any?> {
        val caller = state.users[r.callerId]
        return mapOf("code" to 0, "call" to mapOf("id" to r.id, "chat_id" to r.chatId, "media" to r.media, "status" to r.status,
            "bye_reason" to r.byeReason, "subscriber_id" to r.subscriberId, "caller_id" to r.callerId, "source_type" to r.sourceType,
            "caller" to mapOf("uid" to r.callerId, "nick_name" to caller?.nick_name, "avatar_url" to caller?.avatar_url)))
    }
}
