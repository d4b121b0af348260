// The replacement backend's in-memory state (see AltezaServer.kt).
package server

import com.alteza.app.data.FeedBulletItem
import com.alteza.app.data.FeedItem
import com.alteza.app.data.User

class ServerState {
    val users = LinkedHashMap<Long, User>()
    /** "type:token" of a social or quick login -> uid. */
    val accountKeys = HashMap<String, Long>()
    val passwords = HashMap<Long, String>()
    val disabled = HashSet<Long>()
    val sessions = HashMap<String, Long>()
    val secrets = HashMap<String, String>()
    val images = HashMap<Long, ByteArray>()
    /** The feed's posts, oldest first; the gifts sent on the feed (its bullets). */
    val posts = ArrayList<FeedItem>()
    val feedGifts = ArrayList<FeedBulletItem>()
    /** uid -> the uids that user blocked. */
    val blocks = HashMap<Long, MutableSet<Long>>()
    val reports = ArrayList<Report>()
    var feedSeeded = false
    private var nextUid = 100001L
    private var nextId = 1L

    fun newId(): Long = nextId++

    fun user(uid: Long): User = users[uid] ?: throw ApiError(ApiError.NOT_FOUND, "No such user")

    /** A new account with an empty profile (gender 0, no nick name): the app asks the user to fill it. */
    fun newUser(): User {
        val uid = nextUid++
        val user = User()
        user.uid = uid
        user.ucode = uid.toString()
        user.nick_name = ""
        user.status = 1
        users[uid] = user
        return user
    }
}
