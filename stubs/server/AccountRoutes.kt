// The replacement backend's Me-tab and account calls (see AltezaServer.kt): own info and settings, profile
// edits, regions, logout, disabling, password reset, follows, visitors, blocks, accounts and bills.
package server

import com.alteza.app.data.ProfileRegion
import com.alteza.app.data.User
import com.alteza.app.data.UserExtend
import java.awt.Image
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.imageio.ImageIO

object AccountRoutes {
    const val WRONG_CAPTCHA = 2002

    fun install(server: AltezaServer) {
        val state = server.state
        server.route("user/info") { call -> mapOf("user" to present(state, state.user(call.long("uid")))) }
        server.route("app/config") { mapOf("extensions" to state.configExtensions) }
        server.route("user/disturb") { call ->
            val mode = call.int("mode")
            if (mode != 0 && mode != 1) throw ApiError(ApiError.BAD_PARAM, "bad mode")
            state.user(call.uid).setNoDisturb(mode)
            mapOf("disturb" to mode)
        }
        server.route("user/update_profile") { call ->
            val user = state.user(call.uid)
            call.params["nickname"]?.let {
                if (it.isBlank()) throw ApiError(ApiError.BAD_PARAM, "The name cannot be empty")
                user.nick_name = it.trim()
            }
            call.params["birthday"]?.let {
                if (birthdayAge(it) == null) throw ApiError(ApiError.BAD_PARAM, "bad birthday")
                user.birthday = it
            }
            call.params["avatar_id"]?.let {
                val id = call.long("avatar_id")
                if (!state.images.containsKey(id)) throw ApiError(ApiError.NOT_FOUND, "No such image")
                user.avatar_id = id
                user.avatar_url = server.url("img/$id")
            }
            call.params["country_region_id"]?.let {
                val id = call.long("country_region_id")
                val region = state.regions.firstOrNull { it.id == id } ?: throw ApiError(ApiError.NOT_FOUND, "No such region")
                user.country = region
                user.regionCode = region.code
            }
            mapOf("user" to present(state, user))
        }
        server.route("region/list") { mapOf("countryRegions" to state.regions) }
        server.route("user/logout") { call ->
            val session = call.request.getHeader("X-Session")
            state.sessions.remove(session)
            state.secrets.remove(session)
            null
        }
        server.route("user/disable") { call ->
            state.disabled += call.uid
            val ended = state.sessions.filterValues { it == call.uid }.keys
            ended.forEach { state.sessions.remove(it); state.secrets.remove(it) }
            null
        }
        server.route("user/reset_password", auth = false) { call ->
            val mobile = call.str("mobile")
            val user = state.users.values.firstOrNull { !mobile.isEmpty() && it.mobile == mobile }
            if (user == null || state.captchas[mobile] != call.str("captcha")) {
                throw ApiError(WRONG_CAPTCHA, "Wrong verification code")
            }
            val password = call.str("password")
            if (password.length < 6) throw ApiError(ApiError.BAD_PARAM, "The password needs at least 6 characters")
            state.captchas.remove(mobile)
            state.passwords[user.uid] = password
            user.isHas_pwd = true
            null
        }
        server.route("relation/followings") { call ->
            page(call, state.follows[call.long("uid")].orEmpty().map { present(state, state.user(it)) })
        }
        server.route("relation/followers") { call ->
            val uid = call.long("uid")
            page(call, state.follows.filterValues { uid in it }.keys.map { present(state, state.user(it)) })
        }
        server.route("relation/remove") { call ->
            val other = call.long("uid")
            state.follows[call.uid]?.remove(other)
            state.follows[other]?.remove(call.uid)
            null
        }
        server.route("user/visitors") { call ->
            val visits = state.visits[call.uid].orEmpty().entries.sortedByDescending { it.value }
            page(call, visits.map { mapOf("user" to present(state, state.user(it.key)), "visit_time" to it.value) })
        }
        server.route("user/block_list") { call ->
            page(call, state.blocks[call.uid].orEmpty().map { present(state, state.user(it)) })
        }
        server.route("account/list") { call ->
            mapOf("accounts" to listOf(mapOf("type" to 1, "amount" to (state.coins[call.uid] ?: 0f)),
                mapOf("type" to 3, "amount" to (state.rewards[call.uid] ?: 0f))))
        }
        server.route("account/bills") { call ->
            val month = call.str("month")
            val lastId = call.long("last_id")
            val format = SimpleDateFormat("yyyy-MM", Locale.US)
            val records = state.bills[call.uid].orEmpty().asReversed()
                .filter { format.format(it.create_time) == month && (lastId == 0L || it.id < lastId) }
                .take(call.int("size"))
            mapOf("records" to records)
        }
    }

    /** The user as lists show them: the profile facts (age, country) are kept in extend.profile. */
    fun present(state: ServerState, user: User): User {
        val extend = user.extend ?: UserExtend().also { user.extend = it }
        val profile = extend.profile ?: UserExtend.Profile().also { extend.profile = it }
        user.balance = state.coins[user.uid] ?: 0f
        user.age = user.birthday?.let { birthdayAge(it) } ?: 0
        profile.age = user.age
        profile.country_region = user.country
        return user
    }

    /** The age of someone born on yyyy-MM-dd, or null for a date that is not one (or in the future). */
    private fun birthdayAge(birthday: String): Int? {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        val born = Calendar.getInstance().apply { time = runCatching { format.parse(birthday) }.getOrNull() ?: return null }
        val now = Calendar.getInstance()
        if (born.after(now)) return null
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--
        return age
    }

    /** The image blurred (shrunk to an eighth and drawn back at full size), as the "blur" query asks. */
    fun blur(bytes: ByteArray): ByteArray {
        val image = ImageIO.read(ByteArrayInputStream(bytes)) ?: return bytes
        val small = image.getScaledInstance(maxOf(1, image.width / 8), maxOf(1, image.height / 8), Image.SCALE_SMOOTH)
        val out = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_ARGB)
        out.createGraphics().apply { drawImage(small, 0, 0, image.width, image.height, null); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
    }

    /** id|index letter|name|code|popular: the countries the server knows. */
    private const val REGIONS = """1|A|Argentina|AR|0
2|B|Brazil|BR|1
3|C|Canada|CA|0
4|E|Egypt|EG|0
5|F|France|FR|0
6|G|Germany|DE|0
7|I|India|IN|1
8|I|Indonesia|ID|0
9|M|Mexico|MX|0
10|P|Philippines|PH|0
11|S|Saudi Arabia|SA|1
12|T|Turkey|TR|0
13|U|United States|US|1
14|V|Vietnam|VN|0"""

    fun seedRegions(): List<ProfileRegion> = REGIONS.lines().map { line ->
        val f = line.split('|')
        ProfileRegion().apply { id = f[0].toLong(); letter = f[1]; name = f[2]; code = f[3]; popular = f[4] == "1"; icon = "" }
    }
}
