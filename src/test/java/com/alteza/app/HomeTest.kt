/*
 * Robolectric tests that drive the home screens of AltezaMainActivity against the server held by
 * ServerRule. Each test seeds that server's state before opening a screen and edits it while the
 * screen runs. Helpers find pages by walking nested fragment managers, tap indicator titles, and
 * pull SmartRefreshLayout lists while advancing the main looper in steps. loadMoreHeld and
 * waitQueued control when a paging answer reaches the main thread. That lets a test post a block
 * event, or pause and resume the activity, while the answer is still outstanding, then check which
 * list it landed on.
 */
package com.alteza.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMainBinding
import app.binding.ItemUserBinding
import app.binding.ProfileDetailBinding
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.CollectAnchorData
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventBlockSync
import com.alteza.app.ui.home.AltezaAnchorSpecialityCollectActivity
import com.alteza.app.ui.home.fragment.HomeRecommendFragment
import com.alteza.app.ui.home.fragment.HomeRegionFragment
import com.alteza.app.ui.home.fragment.HomeTabsFragment
import com.alteza.app.ui.home.fragment.RecordsFragment
import com.alteza.app.ui.home.fragment.RegionUserFragment
import com.alteza.app.ui.login.AltezaLoginActivity
import com.alteza.app.ui.profile.AltezaProfileDetailActivity
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * The profile fields are set inside apply before logInAs, so they are in place when the login
     * happens; the user is returned so tests can use its uid.
     */
    private fun login(): User {
        val state = rule.server.state
        val me = state.newUser().apply { gender = 1; nick_name = "Me"; birthday = "2000-01-01"; regionCode = "IN" }
        logInAs(state, me)
        return me
    }

    /**
     * setup() runs create, start, resume and visible, so the activity and its first fragments
     * exist when it returns.
     */
    private fun openMain(): AltezaMainActivity = Robolectric.buildActivity(AltezaMainActivity::class.java).setup().get()

    /**
     * Returns the first fragment of type F in this manager, or null when none is attached; when
     * several of one type are attached it picks the earliest in the list.
     */
    private inline fun <reified F : Fragment> FragmentManager.page(): F? = fragments.filterIsInstance<F>().firstOrNull()

    /** Taps a title (or the content a title view hands its clicks to). */
    private fun MagicIndicator.clickTitle(index: Int) {
        // The casts fail if the navigator is not a CommonNavigator or, when the title has no click
        // listener, if it is not a ViewGroup; a title without a listener is assumed to pass clicks
        // to its first child.
        val title = (navigator as CommonNavigator).getPagerTitleView(index) as View
        (if (title.hasOnClickListeners()) title else (title as ViewGroup).getChildAt(0)).performClick()
    }

    @Test
    fun mainScreenOpensOnHomeAndTabsSwitchPages() {
        login()
        val from = Robolectric.buildActivity(AltezaLoginActivity::class.java).setup().get()
        // The intent started by enterApp is taken from the shadow and replayed into a real main
        // activity, so the test checks both its target and that it launches.
        ProfileNavigator.enterApp(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(AltezaMainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(AltezaMainActivity::class.java, intent).setup().get()
        // Binding the first child of android.R.id.content gives typed access to the main layout's
        // views.
        val binding = ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor("home page") { main.supportFragmentManager.page<HomeTabsFragment>() != null }
        assertEquals(0, binding.viewPager.currentItem)
        // The pager starts on page 0; tapping title 2 must move both the pager and the static tab
        // index.
        binding.tabIndicator.clickTitle(2)
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals(2, AltezaMainActivity.currentTabIndex())
    }

    @Test
    fun discoverShowsRegionsAndRecommendedUsers() {
        login()
        AltezaApplication.getInstance().onLogin()
        val main = openMain()
        // Elvis binds tighter than >, so a missing fragment or adapter counts as zero items and
        // the wait goes on instead of throwing.
        waitFor("recommend page") {
            main.supportFragmentManager.page<HomeTabsFragment>()?.childFragmentManager?.page<HomeRegionFragment>()
                ?.childFragmentManager?.page<HomeRecommendFragment>()?.adapter?.itemCount ?: 0 > 0
        }
        val region = main.supportFragmentManager.page<HomeTabsFragment>()!!.childFragmentManager.page<HomeRegionFragment>()!!
        val recommend = region.childFragmentManager.page<HomeRecommendFragment>()!!
        // The seed has 12 people: the first two on the top cards, the other ten in the grid.
        assertEquals(10, recommend.adapter.itemCount)
        assertEquals("Asha", recommend.binding.startLay.nickName.text.toString())
        assertEquals(View.VISIBLE, recommend.binding.bannerLayout.visibility)
        assertEquals(4, (region.binding.regionIndicator.navigator as CommonNavigator).adapter.count)
        // Online dots come from the socket: Asha (top card) and Kavya (first cell) are online, Rohan is not.
        waitFor("online dots") { recommend.binding.recyclerView.childCount > 1 &&
            recommend.binding.startLay.onlineStatusView.visibility == View.VISIBLE &&
            ItemUserBinding.bind(recommend.binding.recyclerView.getChildAt(0)).onlineStatusView.visibility == View.VISIBLE }
        assertEquals(View.GONE, ItemUserBinding.bind(recommend.binding.recyclerView.getChildAt(1)).onlineStatusView.visibility)
        // Blocking Asha from her profile takes her off Discover.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The profile is opened by uid through ProfileNavigator from a bare Activity; the intent
        // it starts then builds the real profile screen.
        ProfileNavigator.openUserProfile(host, rule.server.state.users.values.first { it.nick_name == "Asha" }.uid)
        val profile = Robolectric.buildActivity(AltezaProfileDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val profileBinding = ProfileDetailBinding.bind(profile.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor("profile") { profileBinding.toolbarTitle.text == "Asha" }
        profileBinding.toolbarEdit.performClick()
        // Two dialogs in turn: the one opened by toolbarEdit offers the block label, and tapping
        // it leads to a confirm whose OK label is tapped next; each search looks only in the
        // latest dialog.
        for (label in listOf(R.string.alteza_string_block, R.string.alteza_string_ok)) {
            val found = ArrayList<View>()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, profile.getString(label), View.FIND_VIEWS_WITH_TEXT)
            // findViewsWithText can also match a plain label, so the first match with a click
            // listener is tapped; first throws if there is none.
            found.first { it.hasOnClickListeners() }.performClick()
        }
        // Both checks are needed: the top card must move on and the grid must no longer hold the
        // blocked user.
        waitFor("Asha gone") {
            recommend.binding.startLay.nickName.text.toString() == "Priya" && recommend.adapter.getUserList().none { it.nick_name == "Asha" }
        }
    }

    private fun homeTabs(main: AltezaMainActivity): HomeTabsFragment {
        // Waiting for HomeRegionFragment inside the tabs makes sure both levels are attached
        // before callers read their child fragments.
        waitFor("home tabs") { main.supportFragmentManager.page<HomeTabsFragment>()?.childFragmentManager?.page<HomeRegionFragment>() != null }
        return main.supportFragmentManager.page<HomeTabsFragment>()!!
    }

    /** Pulls the list up (or down) as a user would and lets the spinner run until done() holds. */
    private fun pull(layout: SmartRefreshLayout, up: Boolean, what: String, done: () -> Boolean) {
        // Advancing the looper a second first lets earlier animations and posted work settle;
        // autoLoadMore and autoRefresh return false when the layout does not start, which
        // assertTrue turns into a failure.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(if (up) layout.autoLoadMore() else layout.autoRefresh())
        // Each poll advances the main looper 100 ms so animations and queued answers make
        // progress; without it done() would keep seeing the same UI.
        waitFor(what) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }
    }

    /** Starts a load-more whose answer the server holds back until meanwhile() has run. */
    private fun loadMoreHeld(layout: SmartRefreshLayout, meanwhile: () -> Unit) = synchronized(rule.server.state) {
        // The body runs while the test thread holds the monitor of the server state, so any code
        // that synchronizes on that object waits until meanwhile() returns; the load-more is
        // started and seen loading inside the lock.
        pull(layout, up = true, "load-more asked") { layout.isLoading }
        meanwhile()
    }

    /** Waits, without running the main thread, until an answer is queued for it. */
    private fun waitQueued() {
        // Gives up after 10 seconds, polling every 20 ms; isIdle turns false once a message is
        // queued, and the looper is not advanced here, so that message stays pending for the
        // caller to order around.
        val deadline = System.currentTimeMillis() + 10000
        while (shadowOf(Looper.getMainLooper()).isIdle) {
            assertTrue("nothing queued", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    /**
     * Reads the nick_name view of each laid-out child, so only rows currently attached are listed,
     * in screen order.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.nick_name).text.toString()
    }

    @Test
    fun aRegionPageListsItsUsersAndPages() {
        val state = rule.server.state
        // The 24 PH users are seeded before login, so they exist when the region pages first load.
        repeat(24) { i -> state.newUser().apply { nick_name = "Ph$i"; gender = 2; regionCode = "PH" } }
        login()
        val main = openMain()
        val region = homeTabs(main).childFragmentManager.page<HomeRegionFragment>()!!
        waitFor("regions") { (region.binding.regionIndicator.navigator as CommonNavigator).adapter.count == 4 }
        // Popular: a block elsewhere reloads the list while its page 2 is on the way; that page still appends.
        waitFor("Popular") { region.childFragmentManager.page<HomeRecommendFragment>()?.adapter?.itemCount == 18 }
        val popular = region.childFragmentManager.page<HomeRecommendFragment>()!!
        loadMoreHeld(popular.binding.refreshLayout) { AltezaApplication.getEventBus().post(AltezaEventBlockSync()) }
        // The page counter reads -1 after the held page lands; 34 items means the 16 from that
        // page were appended to the 18 left by the block reload, not dropped.
        waitFor("Popular page 2") { popular.page == -1 }
        assertEquals(34, popular.adapter.itemCount)
        assertEquals("Asha", popular.binding.startLay.nickName.text.toString())
        region.binding.regionIndicator.clickTitle(2)
        assertEquals(2, region.binding.viewPager.currentItem)
        // The region under title 2 lists only PH users: 20 on the first page and 28 after one
        // load-more.
        waitFor("Philippines") { region.childFragmentManager.page<RegionUserFragment>()?.adapter?.itemCount == 20 }
        val page = region.childFragmentManager.page<RegionUserFragment>()!!
        assertTrue(page.adapter.getUserList().all { it.regionCode == "PH" })
        pull(page.binding.refreshLayout, up = true, "page 2") { page.adapter.itemCount == 28 }
        // After the last page the spinner stops and load-more is off until a refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The || short-circuits: isLoading must be false, and only then is autoLoadMore tried,
        // which must refuse to start.
        assertFalse(page.binding.refreshLayout.isLoading || page.binding.refreshLayout.autoLoadMore())
        // After the refresh the counter reads 2 with 20 items; the held load-more then again ends
        // at -1 with all 28 items despite the block reload in between.
        pull(page.binding.refreshLayout, up = false, "refresh") { page.page == 2 && page.adapter.itemCount == 20 }
        loadMoreHeld(page.binding.refreshLayout) { AltezaApplication.getEventBus().post(AltezaEventBlockSync()) }
        waitFor("page 2 again") { page.page == -1 }
        assertEquals(28, page.adapter.itemCount)
        // A VIP-only region shows the VIP badge to others, and its people open the membership offer.
        region.binding.regionIndicator.clickTitle(3)
        assertEquals(View.VISIBLE, region.binding.badge.visibility)
        // The child manager can hold several RegionUserFragment instances at once, so the one with
        // 3 items is picked instead of the first of its type.
        waitFor("Brazil") { region.childFragmentManager.fragments.filterIsInstance<RegionUserFragment>().any { it.adapter.itemCount == 3 } }
        val brazil = region.childFragmentManager.fragments.filterIsInstance<RegionUserFragment>().first { it.adapter.itemCount == 3 }
        waitFor("rows") { brazil.binding.recyclerView.childCount == 3 }
        brazil.binding.recyclerView.getChildAt(0).performClick()
        // The membership screen is started from the main activity, so its intent is read from the
        // main activity's shadow.
        assertEquals(GetMemberShipDialogActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Blocking all three (as a profile does) leaves Brazil empty.
        state.blocks[AltezaApplication.getInstance().uid] = LinkedHashSet(brazil.adapter.getUserList().map { it.uid })
        // The block list is written straight into server state for the current uid; the block sync
        // event then reloads the page, after which its empty container must hold a view.
        AltezaApplication.getEventBus().post(AltezaEventBlockSync())
        waitFor("Brazil empty") { brazil.adapter.itemCount == 0 && brazil.binding.emptyContainer.childCount > 0 }
    }

    @Test
    fun followingListsFollowedUsers() {
        val me = login()
        val state = rule.server.state
        val byName = state.users.values.associate { it.nick_name to it.uid }
        // A linked set keeps insertion order, which is the row order checked below.
        state.follows[me.uid] = linkedSetOf(byName["Bea"]!!, byName["Ana"]!!)
        // The controller is kept rather than only the activity, so the test can later drive
        // pause() and resume().
        val main = Robolectric.buildActivity(AltezaMainActivity::class.java).setup()
        val tabs = homeTabs(main.get())
        // Title 1 of the home tabs opens the list held by RecordsFragment.
        tabs.binding.indicator.clickTitle(1)
        assertEquals(1, tabs.binding.viewPager.currentItem)
        waitFor("following") { tabs.childFragmentManager.page<RecordsFragment>()?.mAdapter?.itemCount == 2 }
        val records = tabs.childFragmentManager.page<RecordsFragment>()!!
        waitFor("rows") { records.binding.recyclerView.childCount == 2 }
        assertEquals(listOf("Bea", "Ana"), names(records.binding.recyclerView))
        // Unfollowing everyone empties the list on the next refresh.
        state.follows[me.uid]!!.clear()
        pull(records.binding.refreshLayout, up = false, "empty") { records.mAdapter.itemCount == 0 }
        // Once the follows are cleared, the refresh empties the adapter and the empty container
        // holds 2 views.
        assertEquals(2, records.binding.emptyContainer.childCount)
        // Following 23 later: coming back to the page shows the first 20, and load-more (off while empty) brings the rest.
        state.follows[me.uid]!!.addAll(state.others(23).map { it.uid })
        // The 23 new follows are written straight into server state; pausing and resuming makes
        // the page reload, showing the first 20.
        main.pause().resume()
        waitFor("page 1") { records.mAdapter.itemCount == 20 }
        // Coming back while page 2 is on the way: it lands on the old list, and page 1 then replaces it.
        loadMoreHeld(records.binding.refreshLayout) {}
        // Once the lock is released, the page-2 answer is queued but not run; the pause and resume
        // that follow ask for page 1 again after it.
        waitQueued()
        main.pause().resume()
        // The counter reads 2 once page 1 has replaced the list, so only its 20 items remain; a
        // fresh load-more then brings the last 3.
        waitFor("page 1 again") { records.page == 2 }
        assertEquals(20, records.mAdapter.itemCount)
        pull(records.binding.refreshLayout, up = true, "page 2") { records.mAdapter.itemCount == 23 }
    }

    @Test
    fun aSpecialityCollectionListsItsUsers() {
        login()
        val from = Robolectric.buildActivity(AltezaLoginActivity::class.java).setup().get()
        // The collection screen is started through its own start helper from a login activity, and
        // the intent it starts builds the screen.
        AltezaAnchorSpecialityCollectActivity.start(from, CollectAnchorData(1, "Night owls"))
        val activity = Robolectric.buildActivity(AltezaAnchorSpecialityCollectActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The wait needs both the item count of 5 and a laid-out child, since names() reads only
        // attached rows.
        waitFor("collection") { list.adapter!!.itemCount == 5 && list.childCount > 0 }
        assertEquals(listOf("Asha", "Kavya", "Bea"), names(list).take(3))
        // Asha is online, as the list's answer says.
        val icon = list.getChildAt(0).findViewById<ImageView>(R.id.online_status_icon)
        // createdFromResId is the resource Robolectric recorded when the drawable was made, so
        // this checks which icon the row set.
        assertEquals(R.drawable.alteza_drawable_adapter_online_icon, shadowOf(icon.drawable).createdFromResId)
    }
}
