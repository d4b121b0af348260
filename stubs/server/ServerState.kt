// The replacement backend's in-memory state (see AltezaServer.kt).
package server

import com.alteza.app.data.ProfileRegion
import com.alteza.app.data.RegionVO
import com.alteza.app.data.FeedBulletItem
import com.alteza.app.data.FeedItem
import com.alteza.app.data.User
import com.alteza.app.data.UserGift
import com.alteza.app.data.UserAccountTrans
import com.alteza.app.data.UserProfileMedia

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
    val homeRegions = ArrayList<RegionVO>()
    val banners = ArrayList<Map<String, Any>>()
    val collections = HashMap<Long, List<Long>>()
    /** Heartbeats received per uid over the socket. */
    val heartbeats = HashMap<Long, Int>()
    /** Users of the seed who count as online without a socket, and users in a call. */
    val seedOnline = HashSet<Long>()
    val onCall = HashSet<Long>()
    val chatBoxes = HashMap<Long, ChatBoxRecord>()
    val orders = HashMap<Long, Order>()
    /** "uid:day" -> rewarded videos claimed that day; uid -> the token the next claim must send. */
    val adsClaimed = HashMap<String, Int>()
    val adsTokens = HashMap<Long, String>()
    /** uid -> the uids they blocked. */
    val blocks = HashMap<Long, LinkedHashSet<Long>>()
    /** visited uid -> (visitor uid -> time of the last visit, ms). */
    val visits = HashMap<Long, LinkedHashMap<Long, Long>>()
    /** uid -> the pictures and videos of the profile (the avatar alone when none); uid -> gifts received. */
    val media = HashMap<Long, List<UserProfileMedia>>()
    val gifts = HashMap<Long, List<UserGift>>()
    /** uid -> coins (account type 1) and reward (account type 3). */
    val coins = HashMap<Long, Float>()
    val rewards = HashMap<Long, Float>()
    /** uid -> bill records, in the order they happened (ids grow). */
    val bills = HashMap<Long, MutableList<UserAccountTrans>>()
    /** mobile -> the captcha last sent to it (a password reset proves it). */
    val captchas = HashMap<String, String>()
    /** The app settings app/config hands out (from the seed): contact_number, faq, adsAwardShow. */
    val configExtensions = LinkedHashMap<String, Any?>()
    /** The countries a user may pick (region/list, user/update_profile). */
    val regions: List<ProfileRegion> = AccountRoutes.seedRegions()
    /** The feed's posts, oldest first; the gifts sent on the feed (its bullets). */
    val posts = ArrayList<FeedItem>()
    val feedGifts = ArrayList<FeedBulletItem>()
    val reports = ArrayList<Report>()
    var feedSeeded = false
    /** Calls by id (CallRoutes); uid -> chat-call experience cards. */
    val calls = HashMap<Long, CallRoutes.CallRecord>()
    val experienceCards = HashMap<Long, Int>()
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

    /** Records a coin movement (negative when spent) for uid and applies it to their coins. */
    fun addBill(uid: Long, info: String, amount: Double, time: Long = System.currentTimeMillis(),
                giftIcon: String? = null, duration: Long = 0): UserAccountTrans {
        val bill = UserAccountTrans()
        bill.id = newId()
        bill.info = info
        bill.amount = amount
        bill.create_time = time
        bill.extend.gift_icon = giftIcon
        bill.extend.duration = duration
        bills.getOrPut(uid) { ArrayList() } += bill
        coins[uid] = (coins[uid] ?: 0f) + amount.toFloat()
        return bill
    }
}
