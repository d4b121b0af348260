/*
 * Drives the profile list screens under Robolectric against the test server. Each test logs in
 * through logIn, seeds follows, visits, blocks or bills in ServerState, and opens the activity. It
 * then polls with waitFor until the adapter holds the expected rows, lays the list out so the rows
 * exist, and clicks them. Finally it checks both the views and the server state.
 */
package com.alteza.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.view.CommonEmptyView
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.User
import com.alteza.app.data.UserExtend
import com.alteza.app.ui.profile.AltezaBlockListActivity
import com.alteza.app.ui.profile.AltezaSettingActivity
import com.alteza.app.ui.profile.AltezaUserRelationActivity
import com.alteza.app.ui.profile.AltezaUserVisitorsActivity
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.alteza.app.ui.profile.TransactionsActivity
import com.alteza.app.ui.profile.adapter.BlockListUserAdapter
import com.alteza.app.ui.profile.adapter.UserVisitorAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ServerState
import java.util.Calendar

/** A user logged in through the server's state, as the login screen would leave them. */
fun logIn(state: ServerState, setUp: User.() -> Unit = {}): User {
    // setUp runs after the defaults, so a caller can override the gender, name or birthday before
    // logInAs stores the session.
    val user = state.newUser().apply { gender = 2; nick_name = "Ann"; birthday = "2000-01-01"; setUp() }
    return logInAs(state, user)
}

/**
 * Names run U1 to Ucount in creation order, which later assertions on row text rely on.
 */
fun ServerState.others(count: Int): List<User> = (1..count).map { i -> newUser().apply { nick_name = "U$i" } }

fun Activity.list(): RecyclerView = findViewById(R.id.recycler_view)

/** Lays the list's rows out at a phone's size, so they can be clicked. */
fun RecyclerView.layOut() {
    // Exact 480 by 800 specs give the list a fixed size; without measure and layout no child rows
    // exist to find or click.
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 800)
}

fun Activity.showsEmptyView(): Boolean = findViewById<ViewGroup>(R.id.empty_container).let { c ->
    (0 until c.childCount).any { c.getChildAt(it) is CommonEmptyView }
}

/** What the list's pull-up does: its load-more listener runs. */
fun Activity.loadMore() {
    val layout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    // Reads the private listener by reflection and calls it directly, so the next page loads
    // without a drag gesture.
    val field = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
    (field.get(layout) as OnLoadMoreListener).onLoadMore(layout)
}

@RunWith(RobolectricTestRunner::class)
class AccountListsTest {
    @get:Rule
    val rule = ServerRule()
    private val state get() = rule.server.state

    /**
     * setup drives the activity through create, start and resume before returning it.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun followingsPageAndTheSwipeMenuRemovesARelation() {
        val me = logIn(state)
        val others = state.others(25)
        // The test relies on the first row being others[0], the first user inserted into this
        // ordered set.
        state.follows[me.uid] = LinkedHashSet(others.map { it.uid })
        // The reverse follow lets the final assertion check that removing clears both directions.
        state.follows[others[0].uid] = linkedSetOf(me.uid)
        val screen = open(AltezaUserRelationActivity::class.java,
            Intent().putExtra("sourceType", 0))
        // Twenty-five followings arrive as a page of 20, then the remaining 5 after loadMore.
        waitFor("first page") { screen.list().adapter!!.itemCount == 20 }
        screen.loadMore()
        waitFor("second page") { screen.list().adapter!!.itemCount == 25 }
        screen.list().layOut()
        val row = screen.list().getChildAt(0) as ViewGroup
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the remove label, which finds the
        // swipe menu's button without swiping.
        val found = ArrayList<View>().also { row.findViewsWithText(it, screen.getString(R.string.alteza_string_remove), View.FIND_VIEWS_WITH_TEXT) }
        found[0].performClick()
        waitFor("removed") { screen.list().adapter!!.itemCount == 24 }
        assertTrue(others[0].uid !in state.follows[me.uid]!! && me.uid !in state.follows[others[0].uid]!!)
    }

    @Test
    fun followersListShowsWhoFollowsMe() {
        val me = logIn(state)
        val fan = state.others(2)[1]
        // Only the second user follows me, so the followers list holds one row.
        state.follows[fan.uid] = linkedSetOf(me.uid)
        val screen = open(AltezaUserRelationActivity::class.java,
            Intent().putExtra("sourceType", 1))
        waitFor("followers") { screen.list().adapter!!.itemCount == 1 }
        // sourceType 1 opens the followers list, as the title check shows.
        assertEquals(screen.getString(R.string.alteza_string_followers), screen.findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun anotherUsersFollowingsAreTheirs() {
        logIn(state)
        val (other, followed) = state.others(2)
        state.follows[other.uid] = linkedSetOf(followed.uid)
        // With a uid extra the screen lists that user's followings, not the logged-in user's.
        val screen = open(AltezaUserRelationActivity::class.java,
            Intent().putExtra("uid", other.uid).putExtra("sourceType", 0))
        waitFor("their followings") { screen.list().adapter!!.itemCount == 1 }
        screen.list().layOut()
        assertEquals(followed.nick_name, screen.list().getChildAt(0).findViewById<TextView>(R.id.nick_name).text)
    }

    @Test
    fun visitorsShowNewestFirstAndLockedCardsOfferMembership() {
        val me = logIn(state)
        val (old, recent) = state.others(2)
        recent.extend = UserExtend().apply { online_status = OnlineStatus().apply { isOnline = true } }
        // Visit times 1000 and 2000 make recent the newest; shown newest first, row 1 is old,
        // whose name is U1.
        state.visits[me.uid] = linkedMapOf(old.uid to 1000L, recent.uid to 2000L)
        val screen = open(AltezaUserVisitorsActivity::class.java)
        waitFor("visitors") { screen.list().adapter!!.itemCount == 2 }
        assertEquals(screen.getString(R.string.alteza_string_likes_you_count, 2), screen.findViewById<TextView>(R.id.count_text).text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.unlock).visibility)
        screen.list().layOut()
        val second = screen.list().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("U1", second.findViewById<TextView>(R.id.nick_name).text)
        second.performClick()
        // The click on a locked card starts GetMemberShipDialogActivity, read from the activity's
        // shadow.
        assertEquals(GetMemberShipDialogActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The online row, bound again to the visitor with no known status, keeps no online icon.
        val first = screen.list().findViewHolderForAdapterPosition(0) as BaseViewHolder
        // Row 0 is the online visitor, so it first shows the online icon's drawable resource.
        assertEquals(R.drawable.alteza_drawable_adapter_online_icon, shadowOf(first.itemView.findViewById<ImageView>(R.id.online_view).drawable).createdFromResId)
        (screen.list().adapter as UserVisitorAdapter).onBindViewHolder(first, 1)
        assertNull(first.itemView.findViewById<ImageView>(R.id.online_view).drawable)
    }

    @Test
    fun blockListFromSettingsUnblocks() {
        val me = logIn(state)
        val blocked = state.others(1)[0]
        state.blocks[me.uid] = linkedSetOf(blocked.uid)
        val settings = open(AltezaSettingActivity::class.java)
        settings.findViewById<View>(R.id.block_list_item).performClick()
        // The intent that the settings click started opens the block list, so the test follows the
        // screen's own navigation.
        val screen = open(AltezaBlockListActivity::class.java, shadowOf(settings).nextStartedActivity)
        waitFor("blocked users") { screen.list().adapter!!.itemCount == 1 }
        screen.list().layOut()
        screen.list().getChildAt(0).findViewById<View>(R.id.item_layout).performClick()
        // The unblock confirmation is the latest dialog; its OK button is found by text in its
        // window.
        ShadowDialog.getLatestDialog().window!!.decorView.let { dialog ->
            ArrayList<View>().also { dialog.findViewsWithText(it, screen.getString(R.string.alteza_string_ok), View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
        }
        waitFor("unblocked") { screen.list().adapter!!.itemCount == 0 }
        assertTrue(state.blocks[me.uid]!!.isEmpty())
        // With no rows left the screen puts a CommonEmptyView into its empty container.
        assertTrue(screen.showsEmptyView())
    }

    @Test
    fun aBlockListRowShowsOnlyItsOwnUsersCountry() {
        val me = logIn(state)
        val (withCountry, without) = state.others(2)
        // Only the first blocked user has a country; regions[1] is the one shown as Brazil.
        withCountry.country = state.regions[1]
        state.blocks[me.uid] = linkedSetOf(withCountry.uid, without.uid)
        val screen = open(AltezaBlockListActivity::class.java)
        waitFor("blocked users") { screen.list().adapter!!.itemCount == 2 }
        screen.list().layOut()
        val row = screen.list().findViewHolderForAdapterPosition(0) as BaseViewHolder
        assertEquals("Brazil", row.itemView.findViewById<TextView>(R.id.country_name).text.toString())
        (screen.list().adapter as BlockListUserAdapter).onBindViewHolder(row, 1)
        // After row 0's holder is bound to the user without a country, the text must be blank
        // rather than still show Brazil.
        assertEquals("", row.itemView.findViewById<TextView>(R.id.country_name).text.toString())
    }

    @Test
    fun transactionsPageByCursorAndFollowThePickedMonth() {
        val me = logIn(state)
        // The recharge is dated the first day of the previous month, so picking that month below
        // lists it alone.
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        state.addBill(me.uid, "Recharge", 300.0, lastMonth.timeInMillis)
        // Fifty-five gifts fill a first page of 50 and, through the cursor, a second page of 5.
        repeat(55) { state.addBill(me.uid, "Gift $it", -2.0, giftIcon = null, duration = if (it == 54) 3725 else 0) }
        val screen = open(TransactionsActivity::class.java)
        waitFor("first page") { screen.list().adapter!!.itemCount == 50 }
        screen.loadMore()
        waitFor("second page") { screen.list().adapter!!.itemCount == 55 }

        screen.findViewById<View>(R.id.select_month).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // DatePicker months are zero-based like Calendar.MONTH, so the value passes through
        // unchanged.
        picker.findViewById<DatePicker>(com.bigkoo.pickerview.R.id.timepicker)
            .updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 1)
        picker.findViewById<View>(com.bigkoo.pickerview.R.id.btnSubmit).performClick()
        waitFor("last month") { screen.list().adapter!!.itemCount == 1 }
        screen.list().layOut()
        // The 300.0 recharge shows signed with two decimals: + 300.00.
        assertEquals("+ 300.00", screen.list().getChildAt(0).findViewById<TextView>(R.id.amount_text).text)
    }
}
