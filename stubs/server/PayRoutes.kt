// The replacement backend's coins, VIP and rewarded-ads calls (see AltezaServer.kt).
package server

import com.alteza.app.data.CoinChargeData
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/** An order opened unpaid for a package; token is the store's purchase token once it is paid. */
class Order(val id: Long, val uid: Long, val product: CoinChargeData, var token: String? = null)

object PayRoutes {
    const val COINS = 1
    const val VIP = 9
    const val ADS_PER_DAY = 5
    const val ADS_REWARD = 20
    const val ADS_LIMIT = 3001
    const val ORDER_PAID = 3002
    private const val HOUR = 3_600_000L

    /** The packages on sale. Group "1" is the first-charge offer, sold until the user's first coin payment. */
    val products = listOf(
        CoinChargeData(id = 1, name = "60 Coins", value = 60f, price = 0.99f, account_type = COINS, currency = "USD",
            google_prod_id = "alteza.coins.60"),
        CoinChargeData(id = 2, name = "330 Coins", value = 300f, extra_value = 30f, price = 4.99f, discount_rate = 0.9f,
            account_type = COINS, currency = "USD", google_prod_id = "alteza.coins.300"),
        CoinChargeData(id = 3, name = "1400 Coins", value = 1200f, extra_value = 200f, price = 19.99f, account_type = COINS,
            currency = "USD", give_vip = "72", google_prod_id = "alteza.coins.1200", info = """{"best_discount":true}"""),
        CoinChargeData(id = 4, name = "200 Coins", value = 200f, price = 0.99f, discount_rate = 0.5f, account_type = COINS,
            currency = "USD", group_id = CoinChargeData.GROUP_FIRST, google_prod_id = "alteza.coins.first"),
        CoinChargeData(id = 11, name = "1 Month", price = 9.99f, account_type = VIP, currency = "USD", give_vip = "720",
            name_title = "month", google_prod_id = "alteza.vip.month"),
        CoinChargeData(id = 12, name = "3 Months", price = 24.99f, discount_rate = 0.83f, account_type = VIP, currency = "USD",
            give_vip = "2160", name_title = "months", google_prod_id = "alteza.vip.3months", info = """{"best_discount":true}"""),
    )

    fun install(server: AltezaServer) {
        val state = server.state
        server.route("pay/products") { call ->
            val type = call.int("account_type")
            products.filter { it.account_type == type && (it.group_id != CoinChargeData.GROUP_FIRST || !paidCoins(state, call.uid)) }
        }
        server.route("pay/create_order") { call ->
            val product = products.firstOrNull { it.id == call.int("product_id") } ?: throw ApiError(ApiError.NOT_FOUND, "No such package")
            if (product.group_id == CoinChargeData.GROUP_FIRST && paidCoins(state, call.uid)) {
                throw ApiError(ApiError.NOT_FOUND, "The first-charge offer has ended")
            }
            val order = Order(state.newId(), call.uid, product)
            state.orders[order.id] = order
            orderReply(state, order)
        }
        server.route("pay/check_order") { call ->
            val order = state.orders[call.long("order_id")]?.takeIf { it.uid == call.uid } ?: throw ApiError(ApiError.NOT_FOUND, "No such order")
            val token = call.str("purchase_token").ifBlank { throw ApiError(ApiError.BAD_PARAM, "missing purchase_token") }
            when (order.token) {
                null -> grant(state, order, token)
                token -> Unit // checked before: granted once only
                else -> throw ApiError(ORDER_PAID, "This order was paid with another purchase")
            }
            orderReply(state, order)
        }
        server.route("ads/info") { call -> adsReply(state, call.uid, adsDay(call)) }
        server.route("ads/claim") { call ->
            val day = adsDay(call)
            if (call.str("token") != state.adsTokens[call.uid]) throw ApiError(ApiError.BAD_PARAM, "This ad was claimed already")
            val key = "${call.uid}:$day"
            if ((state.adsClaimed[key] ?: 0) >= ADS_PER_DAY) throw ApiError(ADS_LIMIT, "No more rewarded videos today")
            state.adsClaimed[key] = (state.adsClaimed[key] ?: 0) + 1
            state.adsTokens.remove(call.uid)
            addCoins(state, call.uid, ADS_REWARD.toFloat(), 2, "Rewarded video")
            adsReply(state, call.uid, day)
        }
    }

    /** A user's coins (account type 1). */
    fun coins(state: ServerState, uid: Long): Float = state.coins[uid] ?: 0f

    private fun paidCoins(state: ServerState, uid: Long) =
        state.orders.values.any { it.uid == uid && it.token != null && it.product.account_type == COINS }

    private fun grant(state: ServerState, order: Order, token: String) {
        order.token = token
        val product = order.product
        if (product.account_type == COINS) addCoins(state, order.uid, product.value + product.extra_value, 1, "Recharge " + product.name)
        val hours = product.give_vip.toLongOrNull() ?: 0L
        if (hours > 0) {
            val user = state.user(order.uid)
            user.vipExpireTime = maxOf(user.vipExpireTime, System.currentTimeMillis()) + hours * HOUR
            user.isVip = true
        }
    }

    private fun addCoins(state: ServerState, uid: Long, amount: Float, transType: Int, info: String) {
        state.addBill(uid, info, amount.toDouble())
        state.user(uid).balance = coins(state, uid)
    }

    private fun orderReply(state: ServerState, order: Order): Map<String, Any> {
        val user = state.user(order.uid)
        user.isVip = user.vipExpireTime > System.currentTimeMillis()
        return mapOf("order_id" to order.id, "status" to if (order.token == null) 0 else 1, "account_type" to order.product.account_type,
            "balance" to coins(state, order.uid), "vip" to user.isVip, "vip_expire_time" to user.vipExpireTime)
    }

    /** The day in the device's time zone by the server's clock, so a device cannot reset its count by changing its date. */
    private fun adsDay(call: ApiCall): String =
        try {
            LocalDate.now(ZoneId.of(call.str("time_zone"))).toString()
        } catch (e: java.time.DateTimeException) {
            throw ApiError(ApiError.BAD_PARAM, "bad time_zone")
        }

    private fun adsReply(state: ServerState, uid: Long, day: String): Map<String, Any> {
        val token = state.adsTokens.getOrPut(uid) { UUID.randomUUID().toString() }
        return mapOf("see_ad" to mapOf("reward_coins" to ADS_REWARD, "remain_times" to ADS_PER_DAY - (state.adsClaimed["$uid:$day"] ?: 0),
            "token" to token))
    }
}
