// The replacement backend's chat-room part (see AltezaServer.kt and ChatRoutes.kt): opening a conversation with
// a user and sending a message into it (the message is kept with its box and reaches every member's app
// through ChatState.send's SnapSyncDone push), and the gifts one can send: a gift message is paid from the
// sender's coins and reaches the other member's received gifts (and the feed's bullets when sent on a post).
package server

import com.alteza.app.data.ChatGiftSnap
import com.alteza.app.data.FeedBulletItem
import com.alteza.app.data.Gift
import com.alteza.app.data.UserGift
import com.google.gson.JsonParser

object MessageRoutes {
    /** A gift refused because the sender's coins do not cover its price. */
    const val COINS_SHORT = 3003

    fun install(server: AltezaServer) {
        val gifts = ArrayList<Map<String, Any?>>()
        val chat = server.chat
        val state = server.state
        server.route("chat/create") { call ->
            val other = state.user(call.long("uid")).uid
            if (other == call.uid) throw ApiError(ApiError.BAD_PARAM, "Cannot chat with yourself")
            val box = chat.boxOf(call.uid, other)
            box.removedBy.remove(call.uid)
            chat.boxesFor(call.uid).first { it.id == box.id }
        }
        server.route("gift/list") {
            if (gifts.isEmpty()) {
                listOf("Rose" to "#E57373", "Heart" to "#F06292", "Crown" to "#FFB74D").forEachIndexed { i, (name, color) ->
                    gifts.add(mapOf("id" to state.newId(), "name" to name, "icon" to HomeRoutes.image(server, color, 64, 64),
                        "price" to 10 * (i + 1), "value" to 10 * (i + 1),
                        // The crown plays a full-screen animation (a larger picture here).
                        "animation_url" to if (name == "Crown") HomeRoutes.image(server, color, 360, 360) else null))
                }
            }
            mapOf("gifts" to gifts)
        }
        server.route("chat/delete_snap") { call ->
            val snap = chat.snaps.values.flatten().firstOrNull { it.id == call.long("id") }
            val box = snap?.let { state.chatBoxes[it.chatbox_id] }
            if (box == null || call.uid !in box.members) throw ApiError(ApiError.NOT_FOUND, "No such message")
            chat.deletedBy.getOrPut(call.uid) { HashSet() }.add(snap.id)
            chat.pushSnaps(call.uid, delete = listOf(snap))
            null
        }
        server.route("chat/send") { call ->
            val box = state.chatBoxes[call.long("chat_id")]
            if (box == null || call.uid !in box.members) throw ApiError(ApiError.NOT_FOUND, "No such conversation")
            val content = call.str("content")
            if (content.isBlank()) throw ApiError(ApiError.BAD_PARAM, "Empty message")
            if (call.int("type") == 6) payGift(state, gifts, box, call.uid, content)
            chat.send(box, call.uid, content, call.int("type"))
        }
    }

    /**
     * A gift message (type 6 whose JSON is of category 8, a ChatGiftSnap): the sender pays the price from their
     * coins (a bill with the gift's icon), the other member receives the gift, and a gift sent on a post becomes
     * one of the feed's bullets. Other type-6 messages (shares) pass.
     */
    private fun payGift(state: ServerState, gifts: List<Map<String, Any?>>, box: ServerState.ChatBoxRecord, from: Long, content: String) {
        val snap = runCatching { JsonParser.parseString(content).asJsonObject }.getOrNull()?.takeIf { it["category"]?.asInt == 8 } ?: return
        val gift = gifts.firstOrNull { it["id"] == snap["gift_id"].asLong } ?: throw ApiError(ApiError.NOT_FOUND, "No such gift")
        val count = snap["count"]?.asInt ?: 1
        val price = (gift["price"] as Int) * count
        if (PayRoutes.coins(state, from) < price) throw ApiError(COINS_SHORT, "Your balance is not enough")
        val to = state.user(box.members.first { it != from })
        val icon = gift["icon"] as String
        state.addBill(from, "Gift to ${to.nick_name}", -price.toDouble(), giftIcon = icon)
        val received = state.gifts[to.uid].orEmpty().toMutableList()
        val kind = received.firstOrNull { it.gift_id == gift["id"] }
            ?: UserGift().apply { gift_id = gift["id"] as Long; this.icon = icon }.also { received += it }
        kind.total_count += count
        state.gifts[to.uid] = received
        if (snap["gift_type"]?.asInt == ChatGiftSnap.GIFT_TYPE_FEED) {
            state.feedGifts.add(FeedBulletItem(state.user(from), to, Gift(kind.gift_id, gift["name"] as String, icon, gift["price"] as Int)))
        }
    }
}
