/*
 * Robolectric tests drive the VIP, coin and ad-reward screens against the test server held by
 * ServerRule, then check the server's state, toasts, saved pending orders and events posted on the
 * app's event bus. Each test starts from a fresh logged-in user whose uid is kept for server
 * lookups. An Events subscriber is registered before each test and unregistered after it, and it
 * collects the VIP and ad events in arrival order. A purchase stays unpaid unless
 * BillingClient.payNextPurchase is called before the click. The lists fill only after their data
 * loads, so tests wait for rows before reading or tapping them.
 */
package com.alteza.app

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.CoinChargeData
import com.alteza.app.data.event.AltezaEventAdsChanged
import com.alteza.app.data.event.AltezaEventVIPSuccess
import com.alteza.app.ui.ads.AltezaAdsVideoActivity
import com.alteza.app.ui.profile.AltezaBalanceActivity
import com.alteza.app.ui.profile.AltezaGetVipActivity
import com.alteza.app.ui.profile.adapter.BalanceAdapter
import com.alteza.app.ui.promotion.AltezaPromptRechargeActivity
import com.android.billingclient.api.BillingClient
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.PayRoutes
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PayTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * Registered in login and removed in unregister, so the bus never keeps a subscriber from an
     * earlier test and got counts only this test's events.
     */
    private val events = Events()
    /**
     * Set by login before every test; lookups such as state.user(uid), bills[uid] and the ads key
     * use it.
     */
    private var uid = 0L

    /**
     * Both handlers append to one list, so tests check counts and types across VIP and ad events
     * together. For example, got.size reaches 3 after a successful and a refused ad claim.
     */
    class Events {
        val got = ArrayList<Any>()

        @Subscribe
        fun onVip(event: AltezaEventVIPSuccess) {
            got += event
        }

        @Subscribe
        fun onAds(event: AltezaEventAdsChanged) {
            got += event
        }
    }

    @Before
    fun login() {
        val user = rule.server.state.newUser()
        uid = user.uid
        logInAs(rule.server.state, user)
        AltezaApplication.getEventBus().register(events)
    }

    @After
    fun unregister() = AltezaApplication.getEventBus().unregister(events)

    /**
     * setup takes the activity through create, start and resume, so its views exist and its first
     * loads have begun.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * Rows appear only once the list's data arrives, so this waits for at least one laid-out
     * child. It would time out on a list that loads empty.
     */
    private fun rows(activity: Activity, list: Int): RecyclerView {
        val view = activity.findViewById<RecyclerView>(list)
        waitFor("rows") { view.childCount > 0 }
        return view
    }

    private fun text(row: android.view.View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun vipPackagesShowWithPricesAndAnUnpaidPurchaseGrantsNothing() {
        val list = rows(open(AltezaGetVipActivity::class.java), R.id.vip_layout)
        assertEquals(listOf("1", "Month", "USD 9.99"), listOf(R.id.time_title, R.id.time_unit, R.id.price).map { text(list.getChildAt(0), it) })
        assertEquals("Best Offer", text(list.getChildAt(1), R.id.discount_text))
        list.getChildAt(0).performClick()
        // payNextPurchase was not called here, so the store answers with an unpaid purchase.
        waitFor("the store's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast())
        // The server holds exactly one order, created when the package was chosen, and it has no
        // token; single fails if there are zero or several orders.
        assertNull(rule.server.state.orders.values.single().token)
        assertFalse(rule.server.state.user(uid).isVip)
        assertTrue(events.got.isEmpty())
    }

    @Test
    fun aPaidVipPurchaseIsCheckedByTheServerAndPostsVipSuccess() {
        val activity = open(AltezaGetVipActivity::class.java)
        BillingClient.payNextPurchase()
        rows(activity, R.id.vip_layout).getChildAt(0).performClick()
        waitFor("VIP") { activity.isFinishing }
        assertEquals("You are a VIP now", ShadowToast.getTextOfLatestToast())
        val user = rule.server.state.user(uid)
        // Checks both the server's record and the app's cached user, so the client must have taken
        // up the new VIP state.
        assertTrue(user.isVip && AltezaApplication.getInstance().user2.isVip)
        // The expected time left is 720 hours, which is 30 days; the lower bound of 719 hours
        // allows for time passed between the grant and this check.
        assertTrue(user.vipExpireTime - System.currentTimeMillis() in 719 * 3_600_000L..720 * 3_600_000L)
        assertTrue(events.got.single() is AltezaEventVIPSuccess)
        // Once the server has checked the paid order, no order is left saved to be checked again.
        assertTrue(AppPreferences.getCheckOrders()!!.orders.isEmpty())
    }

    @Test
    fun aPaidCoinPurchaseRaisesTheBalanceAndEndsTheFirstChargeOffer() {
        val prompt = open(AltezaPromptRechargeActivity::class.java)
        rows(prompt, R.id.recycler_view)
        // Before any purchase the prompt shows one first-charge view; after the purchase the same
        // screen shows none.
        assertEquals(1, prompt.findViewById<android.view.ViewGroup>(R.id.first_charge_container).childCount)
        val activity = open(AltezaBalanceActivity::class.java)
        val list = rows(activity, R.id.recycler_view)
        assertEquals("330 Coins", text(list.getChildAt(1), R.id.name_text))
        BillingClient.payNextPurchase()
        list.getChildAt(1).performClick()
        waitFor("recharge") { ShadowToast.getTextOfLatestToast() == "Recharge successful" }
        assertEquals("330", activity.findViewById<TextView>(R.id.balance_text).text.toString())
        // The balance read from the server matches the 330 coins shown, and exactly one bill of
        // 330 is recorded.
        assertEquals(330f, PayRoutes.coins(rule.server.state, uid))
        assertEquals(listOf(330.0), rule.server.state.bills[uid]!!.map { it.amount })
        // A coin purchase posts neither a VIP event nor an ad event.
        assertTrue(events.got.isEmpty())
        val again = open(AltezaPromptRechargeActivity::class.java)
        rows(again, R.id.recycler_view)
        assertEquals(0, again.findViewById<android.view.ViewGroup>(R.id.first_charge_container).childCount)
    }

    @Test
    fun coinPackagesSetAgainOnTheShownListAreShownAsSet() {
        val list = rows(open(AltezaBalanceActivity::class.java), R.id.recycler_view)
        val adapter = list.adapter as BalanceAdapter
        // An empty list must remove every row, and a new two-item list then replaces it, so the
        // adapter redraws on each set and not only on the first load.
        adapter.setCoinCharges(emptyList())
        waitFor("no rows") { list.childCount == 0 }
        adapter.setCoinCharges(listOf(CoinChargeData(name = "10 Coins", price = 1f), CoinChargeData(name = "20 Coins", price = 2f)))
        waitFor("two rows") { list.childCount == 2 }
        assertEquals("10 Coins", text(list.getChildAt(0), R.id.name_text))
    }

    @Test
    fun aWatchedAdIsClaimedOnceAndTheDailyLimitHolds() {
        // The server keys daily claims by "uid:date". Setting the count to ADS_PER_DAY - 1 leaves
        // exactly one claim for today, which the text "1 left today" reflects.
        rule.server.state.adsClaimed["$uid:${LocalDate.now()}"] = PayRoutes.ADS_PER_DAY - 1
        val activity = open(AltezaAdsVideoActivity::class.java)
        val rewardText = activity.findViewById<TextView>(R.id.reward_text)
        waitFor("ads info") { rewardText.text.isNotEmpty() }
        assertEquals("Watch a video to get 20 coins. 1 left today", rewardText.text.toString())
        activity.findViewById<TextView>(R.id.video_button).performClick()
        // A successful claim shows the reward dialog and posts two events, and the wait needs both
        // before it reads the dialog.
        waitFor("reward") { ShadowDialog.getLatestDialog() != null && events.got.size == 2 }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("You got 20 coins. 0 videos left today", dialog.findViewById<TextView>(R.id.desc).text.toString())
        assertEquals("Watch a video to get 20 coins. 0 left today", rewardText.text.toString())
        dialog.findViewById<TextView>(R.id.take_it_view).performClick()
        assertFalse(dialog.isShowing)
        activity.findViewById<TextView>(R.id.video_button).performClick()
        // The second click comes after the daily limit. It still posts one more event, but it
        // opens no new dialog, credits no coins and leaves the count at ADS_PER_DAY.
        waitFor("refused claim") { events.got.size == 3 }
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(20f, PayRoutes.coins(rule.server.state, uid))
        assertEquals(PayRoutes.ADS_PER_DAY, rule.server.state.adsClaimed["$uid:${LocalDate.now()}"])
    }

    @Test
    fun chargeDataDerivesItsShownStrings() {
        // The name "3 Months" splits into head "3" and unit "Months". discount_rate 0.9 gives
        // "90%" and extra_value 30 gives "+30". The original price "USD 10" matches 9 / 0.9.
        // account_type 9 gives the unit string "Months", while plain gets "Coins".
        val vip = CoinChargeData(name = "3 Months", price = 9f, discount_rate = 0.9f, currency = "USD", name_title = "months",
            account_type = 9, extra_value = 30f, info = """{"best_discount":true}""")
        assertEquals(listOf("3", "Months", "USD 9.0", "90%", "+30", "USD 10", "Months"),
            listOf(vip.convertHead, vip.convertUnit, vip.convertPrice, vip.discountStr, vip.tips, vip.getConvertOriginalPrice(), vip.getConvertUnitString()))
        // isBestOffer comes from best_discount in the info JSON; plain has no info and is false.
        assertTrue(vip.isBestOffer)
        // Here head and unit come from name_amount and name_title. Rate 1 gives no discount text,
        // and with no price set the price text is empty. "Gold" alone, on the last line, has an
        // empty unit.
        val plain = CoinChargeData(name = "Gold", name_amount = "100", name_title = "Quarter", discount_rate = 1f, currency = "USD")
        assertEquals(listOf("100", "Quarter", "", "", "", "Coins"),
            listOf(plain.convertHead, plain.convertUnit, plain.convertPrice, plain.discountStr, plain.tips, plain.getConvertUnitString()))
        assertFalse(plain.isBestOffer)
        assertEquals("", CoinChargeData(name = "Gold").convertUnit)
    }
}
