// The replacement backend's feed calls (see AltezaServer.kt): posts with pictures by a few users, paged newest
// first; the bullets (gifts sent on the feed); reports, and blocks that take a user's posts out of the feed.
package server

import com.alteza.app.data.ProfileRegion
import com.alteza.app.data.FeedBulletItem
import com.alteza.app.data.FeedItem
import com.alteza.app.data.FeedMedia
import com.alteza.app.data.Gift
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.User
import com.alteza.app.data.UserExtend

/** A report: who reported whom, the type (1 harassment ... 5 other) and the typed reason. */
class Report(val reporter: Long, val uid: Long, val type: Int, val reason: String)

object FeedRoutes {
    fun install(server: AltezaServer) {
        val state = server.state
        server.route("feed/list") { call -> seed(server); page(visiblePosts(state, call.uid), call) }
        server.route("feed/user_list") { call ->
            seed(server)
            val uid = call.long("uid")
            page(visiblePosts(state, call.uid).filter { it.user.uid == uid }, call)
        }
        server.route("feed/bullets") { call ->
            seed(server)
            mapOf("bullets" to state.feedGifts.filter { !hidden(state, call.uid, it.from.uid) && !hidden(state, call.uid, it.to.uid) }
                .takeLast(20).reversed())
        }
        server.route("user/report") { call ->
            val uid = state.user(call.long("uid")).uid
            val type = call.int("type")
            val reason = call.params["reason"].orEmpty().trim()
            if (type !in 1..5) throw ApiError(ApiError.BAD_PARAM, "bad type")
            if (type == 5 && reason.isEmpty()) throw ApiError(ApiError.BAD_PARAM, "Please tell us the reason")
            state.reports.add(Report(call.uid, uid, type, reason))
            mapOf("uid" to uid)
        }
        server.route("user/block") { call ->
            val uid = state.user(call.long("uid")).uid
            if (uid == call.uid) throw ApiError(ApiError.BAD_PARAM, "You cannot block yourself")
            state.blocks.getOrPut(call.uid) { LinkedHashSet() }.add(uid)
            state.follows[call.uid]?.remove(uid)
            mapOf("uid" to uid.toInt(), "blocked" to 1)
        }
        server.route("user/unblock") { call ->
            val uid = call.long("uid")
            state.blocks[call.uid]?.remove(uid)
            mapOf("uid" to uid.toInt(), "blocked" to 0)
        }
    }

    /** Whether either of the two users blocked the other. */
    fun hidden(state: ServerState, viewer: Long, author: Long): Boolean =
        state.blocks[viewer]?.contains(author) == true || state.blocks[author]?.contains(viewer) == true

    private fun visiblePosts(state: ServerState, viewer: Long): List<FeedItem> =
        state.posts.filter { !hidden(state, viewer, it.user.uid) }.reversed()

    private fun page(posts: List<FeedItem>, call: ApiCall): RspRecordsParams<FeedItem> {
        val page = call.int("page").coerceAtLeast(1)
        val size = call.int("size").coerceIn(1, 100)
        return RspRecordsParams<FeedItem>().apply {
            records = posts.drop((page - 1) * size).take(size); has_more = page * size < posts.size; this.page = page; total = posts.size
        }
    }

    /**
     * On the first feed call (picture URLs need the running server): a few users who post, each post with one
     * to three pictures, and the gifts they sent each other.
     */
    private fun seed(server: AltezaServer) {
        val state = server.state
        if (state.feedSeeded) return
        state.feedSeeded = true
        val colors = listOf(0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8)
        fun image(color: Int): String = state.newId().also { state.images[it] = HomeRoutes.png(color, 48, 48) }.let { server.url("img/$it") }
        val posters = listOf("Mia" to "Brazil", "Lena" to "Germany", "Sofia" to "Spain").mapIndexed { i, (name, country) ->
            state.newUser().apply {
                nick_name = name
                gender = 2
                birthday = "2000-0${i + 1}-15"
                avatar_url = image(colors[i])
                this.country = ProfileRegion().also { it.name = country; it.icon = image(colors[i + 2]) }
                chatPrice = 60
                extend = UserExtend()
            }
        }
        for (n in 1..36) {
            val author = posters[n % posters.size]
            val files = (0..n % 3).map { FeedMedia(image(colors[(n + it) % colors.size])) }
            state.posts.add(FeedItem(state.newId(), author, "${author.nick_name}'s post $n", files))
        }
        val gifts = listOf("Rose", "Heart", "Crown").mapIndexed { i, name -> Gift(state.newId(), name, image(colors[i]), 10 * (i + 1)) }
        for (n in 0 until 12) {
            state.feedGifts.add(FeedBulletItem(posters[n % 3], posters[(n + 1) % 3], gifts[n % gifts.size]))
        }
    }
}
