// The replacement backend's in-memory state (see AltezaServer.kt).
package server

import com.alteza.app.data.RegionVO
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
    /** uid -> the uids they follow, in the order followed. */
    val follows = HashMap<Long, LinkedHashSet<Long>>()
    /** From the seed: the Discover regions, the recommend page's banners and the speciality collections' uids. */
    val regions = ArrayList<RegionVO>()
    val banners = ArrayList<Map<String, Any>>()
    val collections = HashMap<Long, List<Long>>()
    /** Heartbeats received per uid over the socket. */
    val heartbeats = HashMap<Long, Int>()
    /** Users of the seed who count as online without a socket, and users in a call. */
    val seedOnline = HashSet<Long>()
    val onCall = HashSet<Long>()
    val chatBoxes = HashMap<Long, ChatBoxRecord>()
    /** Calls by id (CallRoutes); uid -> chat-call experience cards; uid -> coins (account type 1). */
    val calls = HashMap<Long, CallRoutes.CallRecord>()
    val experienceCards = HashMap<Long, Int>()
    val coins = HashMap<Long, Float>()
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

    /** A conversation: its members, who took it off their list, and when each member last cleared it. */
    class ChatBoxRecord(val id: Long, val members: List<Long>) {
        val removedBy = HashSet<Long>()
        val clearedAt = HashMap<Long, Long>()
    }
}
