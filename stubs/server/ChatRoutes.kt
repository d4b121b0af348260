// The replacement backend's chat part (see AltezaServer.kt): the messages of the conversations
// (ServerState.chatBoxes, whose removal and clearing the socket's requests do) per user, the app's chat sync
// (pushes ChatBoxSyncDone / SnapSyncDone, then GET chat/sync) with each user's read marks (socket ReadChatboxReq),
// and each user's system notifications.
package server

import com.alteza.app.data.ChatBox
import com.alteza.app.data.Snap
import com.alteza.app.data.User
import java.util.WeakHashMap

/** A system notification as the server keeps and sends it (the app's UserSysnotify). */
class Notice(val id: Long, val title: String, val content: String, val image_url: String?, val create_time: Long)

/** The chat state of one server: the messages of each box and each user's notifications. */
class ChatState(private val server: AltezaServer) {
    private val state = server.state
    /** Box id -> its messages, oldest first. */
    val snaps = HashMap<Long, MutableList<Snap>>()
    val notices = HashMap<Long, MutableList<Notice>>()
    val noticeUnread = HashMap<Long, Int>()
    private fun now(): Long = System.currentTimeMillis()

    /** The conversation of two users, made on first use. */
    fun boxOf(a: Long, b: Long): ServerState.ChatBoxRecord = state.chatBoxes.values.firstOrNull { it.members.toSet() == setOf(a, b) }
        ?: ServerState.ChatBoxRecord(state.newId(), listOf(a, b)).also { state.chatBoxes[it.id] = it }

    /**
     * A text message from a user into a box: it is back on every member's list, and each member's app is told
     * with a SnapSyncDone push whose payload is {"add": [the message], "update": [], "delete": []}.
     */
    fun send(box: ServerState.ChatBoxRecord, from: Long, text: String, type: Int = 1): Snap {
        val user = state.user(from)
        val snap = Snap(state.newId(), box.id, type, 0, from, user.nick_name, user.avatar_url, 0, now(),
            if (type == 1) text else "", if (type == 1) "" else text)
        snaps.getOrPut(box.id) { mutableListOf() }.add(snap)
        box.removedBy.clear()
        box.members.forEach { pushSnaps(it, add = listOf(snap)) }
        return snap
    }

    /** Tells the user's app that messages were added or deleted: a SnapSyncDone push {"add", "update", "delete"}. */
    fun pushSnaps(uid: Long, add: List<Snap> = emptyList(), delete: List<Snap> = emptyList()) {
        server.push(uid, "SnapSyncDone", mapOf("add" to add, "update" to emptyList<Snap>(), "delete" to delete))
    }

    /** The messages of a box a user sees: those after the user last cleared it. */
    fun snapsFor(uid: Long, box: ServerState.ChatBoxRecord): List<Snap> =
        snaps[box.id].orEmpty().filter { it.create_time > (box.clearedAt[uid] ?: 0L) && it.id !in deletedBy[uid].orEmpty() }

    /** uid -> the ids of the messages the user deleted for themself. */
    val deletedBy = HashMap<Long, HashSet<Long>>()
    /** (uid, box id) -> the time up to which the user has read the box. */
    val readAt = HashMap<Pair<Long, Long>, Long>()

    /** The boxes on a user's list, as the app stores them: updated by their last message; the others' later messages unread. */
    fun boxesFor(uid: Long): List<ChatBox> = state.chatBoxes.values.filter { uid in it.members && uid !in it.removedBy }.map { box ->
        val seen = snapsFor(uid, box)
        ChatBox(box.id, 0, 0, snaps[box.id]?.lastOrNull()?.create_time ?: 0L, seen.count { it.ownerId != uid && it.create_time > (readAt[uid to box.id] ?: 0L) }, null,
            box.members.map { User(state.user(it)) })
    }

    /** A new system notification for a user; their app is told with a SysNotify push. */
    fun notify(uid: Long, title: String, content: String, imageUrl: String? = null): Notice {
        val notices = noticesOf(uid)
        val notice = Notice(state.newId(), title, content, imageUrl, now())
        notices.add(notice)
        noticeUnread[uid] = (noticeUnread[uid] ?: 0) + 1
        server.push(uid, "SysNotify", mapOf("id" to notice.id, "title" to title))
        return notice
    }

    /** A user's notifications, oldest first; a new account finds a welcome notice. */
    fun noticesOf(uid: Long): MutableList<Notice> = notices.getOrPut(uid) {
        noticeUnread[uid] = 1
        mutableListOf(Notice(state.newId(), "Welcome to Alteza", "Say hello to someone new today.", null, now()))
    }
}

private val chatStates = WeakHashMap<AltezaServer, ChatState>()

/** The chat part of the server. */
val AltezaServer.chat: ChatState get() = synchronized(chatStates) { chatStates.getOrPut(this) { ChatState(this) } }

object ChatRoutes {
    fun install(server: AltezaServer) {
        val chat = server.chat
        server.route("chat/sync") { call ->
            val boxes = chat.boxesFor(call.uid)
            mapOf("boxes" to boxes, "snaps" to boxes.flatMap { chat.snapsFor(call.uid, server.state.chatBoxes[it.id]!!) })
        }
        server.socket.on("ReadChatboxReq") { call ->
            chat.readAt[call.uid to call.data.get("chatbox_id").asLong] = call.data.get("read_time").asLong
            null
        }
        server.route("sysnotify/latest") { call ->
            val last = chat.noticesOf(call.uid).last()
            mapOf("title" to last.title, "showTitle" to last.title, "update_time" to last.create_time,
                "unread_count" to (chat.noticeUnread[call.uid] ?: 0), "snap_type" to 0)
        }
        server.route("sysnotify/list") { call ->
            val all = chat.noticesOf(call.uid)
            val page = call.int("page").coerceAtLeast(1)
            val size = call.int("size")
            if (page == 1) chat.noticeUnread[call.uid] = 0
            val end = (all.size - (page - 1) * size).coerceAtLeast(0)
            records(all.subList((end - size).coerceAtLeast(0), end), end > size, page)
        }
        server.route("sysnotify/before") { call ->
            val older = chat.noticesOf(call.uid).filter { it.id < call.long("id") }
            val size = call.int("size")
            records(older.takeLast(size), older.size > size, 0)
        }
        server.route("sysnotify/after") { call ->
            chat.noticeUnread[call.uid] = 0
            records(chat.noticesOf(call.uid).filter { it.id > call.long("id") }, false, 0)
        }
    }

    private fun records(list: List<Notice>, hasMore: Boolean, page: Int) =
        mapOf("records" to list.toList(), "has_more" to hasMore, "page" to page)
}
