// The replacement backend's chat-room part (see AltezaServer.kt and ChatRoutes.kt): opening a conversation with
// a user and sending a message into it (the message is kept with its box and reaches every member's app
// through ChatState.send's SnapSyncDone push), and the gifts one can send.
package server

object MessageRoutes {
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
            chat.send(box, call.uid, content, call.int("type"))
        }
    }
}
