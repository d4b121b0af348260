// The replacement backend's home calls (see AltezaServer.kt): the Discover regions, recommended and region
// users, the users one follows, the banners and the speciality collections, paged from the server's state.
// The seed of other users (seed-users.json beside this file) is loaded into that state when the server starts,
// with the app config (app/config's extensions) the server hands out.
package server

import com.alteza.app.data.ProfileRegion
import com.alteza.app.data.RegionVO
import com.alteza.app.data.User
import com.alteza.app.data.UserExtend
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object HomeRoutes {
    private const val ALL_REGIONS = "ALL"

    fun install(server: AltezaServer) {
        val state = server.state
        server.route("home/regions") { mapOf("regions" to state.homeRegions) }
        server.route("home/recommend") { call -> page(call, regionUsers(server, call)) }
        server.route("home/discover") { call -> page(call, regionUsers(server, call)) }
        server.route("home/following") { call -> page(call, listed(server, call, state.follows[call.uid].orEmpty())) }
        server.route("home/collect") { call ->
            val uids = state.collections[call.long("collect_id")] ?: throw ApiError(ApiError.NOT_FOUND, "No such collection")
            page(call, listed(server, call, uids))
        }
        server.route("config/get") { call ->
            when (call.str("key")) {
                "BANNER_LIST" -> mapOf("bannerList" to state.banners)
                else -> throw ApiError(ApiError.NOT_FOUND, "No such setting")
            }
        }
    }

    /** The people of a region (the caller's own when none is named; ALL is everyone), the caller left out. */
    private fun regionUsers(server: AltezaServer, call: ApiCall): List<User> {
        val state = server.state
        val region = call.params["region_code"] ?: state.users[call.uid]?.regionCode ?: ALL_REGIONS
        return listed(server, call, state.users.values
            .filter { it.uid != call.uid && !it.nick_name.isNullOrEmpty() }
            .filter { region == ALL_REGIONS || it.regionCode == region }
            .map { it.uid })
    }

    /**
     * The users as the lists send them, those blocked either way left out: copies whose extend part carries
     * the online state the app reads (the socket's, as its online-time answer has it).
     */
    private fun listed(server: AltezaServer, call: ApiCall, uids: Collection<Long>): List<User> =
        uids.filter { !FeedRoutes.hidden(server.state, call.uid, it) }.mapNotNull { server.state.users[it] }.map { user ->
            User(user).apply { extend = UserExtend().also { it.profile = user.extend?.profile; it.online_status = server.socket.status(uid) } }
        }


    /** Loads the seed into the state; once the server runs, since the seed's pictures carry its URL. */
    fun seed(server: AltezaServer) {
        val state = server.state
        val seed = Gson().fromJson(File(System.getProperty("user.dir"), "stubs/server/seed-users.json").readText(), JsonObject::class.java)
        val countries = seed.getAsJsonObject("countries").entrySet().associate { (code, c) ->
            val country = c.asJsonObject
            code to ProfileRegion().apply { name = country["name"].asString; icon = image(server, country["color"].asString, 24, 16) }
        }
        seed.getAsJsonArray("regions").forEach { state.homeRegions.add(Gson().fromJson(it, RegionVO::class.java)) }
        val byName = HashMap<String, Long>()
        seed.getAsJsonArray("users").map { it.asJsonObject }.forEach { u ->
            val user = state.newUser()
            user.nick_name = u["nick_name"].asString
            user.gender = u["gender"].asInt
            user.age = u["age"].asInt
            user.regionCode = u["region"].asString
            user.country = countries[user.regionCode]
            user.chatPrice = u["chat_price"].asInt
            user.avatar_url = image(server, u["color"].asString, 120, 160)
            user.extend = UserExtend()
            if (u["online"].asBoolean) state.seedOnline += user.uid
            byName[user.nick_name] = user.uid
        }
        seed.getAsJsonArray("banners").map { it.asJsonObject }.forEach { b ->
            state.banners.add(mapOf("type" to b["type"].asInt, "scheme_url" to b["scheme_url"].asString,
                "image_url" to image(server, b["color"].asString, 320, 130)))
        }
        seed.getAsJsonObject("config").entrySet().forEach { (key, value) -> state.configExtensions[key] = Gson().fromJson(value, Any::class.java) }
        seed.getAsJsonArray("collections").map { it.asJsonObject }.forEach { c ->
            state.collections[c["id"].asLong] = c.getAsJsonArray("users").mapNotNull { byName[it.asString] }
        }
    }

    /** A plain placeholder picture of one colour, kept among the server's images; its URL. */
    fun image(server: AltezaServer, color: String, width: Int, height: Int): String {
        val id = server.state.newId()
        server.state.images[id] = png(color.removePrefix("#").toInt(16), width, height)
        return server.url("img/$id")
    }

    /** A PNG of width x height pixels, all of one colour. */
    fun png(rgb: Int, width: Int, height: Int): ByteArray {
        val rows = ByteArrayOutputStream()
        DeflaterOutputStream(rows).use { z ->
            val row = ByteArray(1 + width * 3)
            for (x in 0 until width) {
                row[1 + x * 3] = (rgb shr 16).toByte(); row[2 + x * 3] = (rgb shr 8).toByte(); row[3 + x * 3] = rgb.toByte()
            }
            repeat(height) { z.write(row) }
        }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val header = ByteArrayOutputStream()
        DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", rows.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
