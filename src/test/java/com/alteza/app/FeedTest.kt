/*
 * Tests the feed screens against the test server: the main feed with its gift bullets, a single
 * user's feed, the preview opened from a post's pictures with its block and report menus, and the
 * button that calls a poster. Before each test a user is logged in and RxJava's error handler
 * starts collecting errors that reached it. After each test the handler is reset and the collected
 * list must be empty, so such an error fails the test that caused it. show() hosts a fragment in a
 * fresh AltezaActivity and keeps its controller in host, so tests can pause and resume it.
 * Clock-driven work such as animations, delays and bullets is moved on with the main looper's idle
 * calls.
 */
package com.alteza.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alteza.app.base.AltezaActivity
import com.alteza.app.ui.call.AltezaPhoneCallActivity
import com.alteza.app.ui.feed.FeedBulletFragment
import com.alteza.app.ui.feed.FeedFragment
import com.alteza.app.ui.feed.adapter.FeedAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.plugins.RxJavaPlugins
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import v7.JsonUtils

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * The logged-in user's uid, checked against the server's blocks and reports.
     */
    private var me = 0L
    /** Errors the app's calls threw where nobody could take them (RxJava hands them to its plugins). */
    private val lost = ArrayList<Throwable>()
    /**
     * The controller of the activity built by the latest show().
     */
    private lateinit var host: ActivityController<AltezaActivity>

    @Before
    fun logIn() {
        me = logInAs(rule.server.state, rule.server.state.newUser().apply { nick_name = "Me"; gender = 1 }).uid
        RxJavaPlugins.setErrorHandler { lost.add(it) }
    }

    @After
    fun nothingLost() {
        // The reset comes before the assertion, so the handler is removed even when the test fails
        // there.
        RxJavaPlugins.reset()
        assertEquals(emptyList<Throwable>(), lost)
    }

    private fun <F : Fragment> show(fragment: F): F {
        host = Robolectric.buildActivity(AltezaActivity::class.java).setup()
        // commitNow leaves the fragment's view created when show() returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun showFeed(): FeedBulletFragment {
        val bullets = show(FeedBulletFragment())
        // The first page holds 30 posts.
        waitFor("feed") { bullets.feedListFragment.getAdapterItemCount() == 30 }
        return bullets
    }

    private fun FeedBulletFragment.posts() = feedListFragment.adapter.items

    /**
     * Moves the main looper's clock forward by ms milliseconds, running what falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the clock run (animations, delays) until the condition holds, answers from the server included. */
    private fun runUntil(what: String, condition: () -> Boolean) = waitFor(what, 10000) { idle(100); condition() }

    /** Clicks the view showing this text in the dialog in front. */
    private fun clickInDialog(text: String) {
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        settle()
    }

    /**
     * Runs only what is due now, without moving the clock.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(id: Int) = host.get().getString(id)

    /** Taps the first picture of the row at this position: the preview opens over the screen. */
    private fun openPreview(list: RecyclerView, position: Int): FeedAdapter.FeedViewHolder {
        // The row must be laid out for its holder to exist. The cast gives access to itemBean.
        val row = list.findViewHolderForAdapterPosition(position) as FeedAdapter.FeedViewHolder
        // Child 0 of the ViewPager2 is its inner RecyclerView, and that view's child 0 is the
        // first picture page.
        val pages = row.itemView.findViewById<ViewPager2>(R.id.medias_view_pager).getChildAt(0) as RecyclerView
        pages.getChildAt(0).performClick()
        settle()
        return row
    }

    /**
     * The preview is a view inside the host activity, and is null once it has closed.
     */
    private fun preview(): View? = host.get().findViewById(R.id.preview_medias_root)

    @Test
    fun theFeedShowsTheNewestPostsPagesAndRefreshes() {
        val bullets = showFeed()
        // Posts come newest first.
        assertEquals("Mia's post 36", bullets.posts().first().text)
        val list = bullets.feedListFragment.binding.recyclerView
        assertTrue(list.childCount > 0)
        // The second post has three pictures: three dots, shown.
        list.scrollToPosition(1)
        settle()
        val dots = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<MagicIndicator>(R.id.feed_medias_indicator_profile)
        assertEquals(View.VISIBLE, dots.visibility)
        assertTrue(bullets.binding.refreshLayout.autoLoadMore())
        // Load more brings 6 more posts, 36 in all, the last being the oldest.
        runUntil("page 2") { bullets.posts().size == 36 }
        assertEquals("Lena's post 1", bullets.posts().last().text)
        // page is -1 after the last page has loaded.
        assertEquals(-1, bullets.feedListFragment.page)
        val poster = bullets.posts().first().user
        // The post is added on the server only, with id 999 and the first post's author, so only a
        // refresh can show it.
        rule.server.state.posts.add(com.alteza.app.data.FeedItem(999, poster, "fresh", emptyList()))
        // autoRefresh starts only once the layout is back to None after the load more.
        runUntil("load-more settled") { bullets.binding.refreshLayout.state == RefreshState.None }
        assertTrue(bullets.binding.refreshLayout.autoRefresh())
        runUntil("refresh") { bullets.posts().first().text == "fresh" }
        // The refresh replaces the list with a first page of 30, the new post on top.
        assertEquals(30, bullets.posts().size)
    }

    @Test
    fun aUsersFeedHoldsOnlyTheirPostsAndReportsTheCount() {
        val lena = showFeed().posts().first { it.user.nick_name == "Lena" }.user.uid
        // Builds a feed for Lena's uid, with 101 passed as it stands.
        val feed = FeedFragment.Factory.newInstance(101, lena)
        // Starts at -1, so a reported count of 0 would also end the wait.
        var count = -1
        feed.onCountChanged = { count = it }
        host.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, feed).commitNow()
        waitFor("user feed") { count >= 0 }
        // The count reported through onCountChanged is 12, and every post in the list is Lena's.
        assertEquals(12, count)
        assertTrue(feed.adapter.items.all { it.user.uid == lena })
    }

    @Test
    fun blockingFromThePreviewTakesTheAuthorsPostsOutOfTheFeed() {
        val bullets = showFeed()
        val list = bullets.feedListFragment.binding.recyclerView
        // Row 1 is the post with three pictures.
        list.scrollToPosition(1)
        settle()
        val row = openPreview(list, 1)
        val author = row.itemBean.user.uid
        val indicator = preview()!!.findViewById<MagicIndicator>(R.id.preview_medias_indicator)
        // The preview pages through the same three pictures and shows its indicator.
        assertEquals(3, preview()!!.findViewById<ViewPager2>(R.id.preview_medias_list).adapter!!.itemCount)
        assertEquals(View.VISIBLE, indicator.visibility)
        preview()!!.findViewById<View>(R.id.share_button).performClick()
        clickInDialog(text(R.string.alteza_string_block))
        // Blocking takes a confirmation, given with the OK button.
        clickInDialog(text(R.string.alteza_string_ok))
        // 30 posts go down to 24, so the author's 6 posts leave the loaded list.
        waitFor("block") { bullets.posts().size == 24 }
        assertEquals(setOf(author), rule.server.state.blocks[me])
        assertTrue(bullets.posts().none { it.user.uid == author })
        // The preview closes after the block.
        assertNull(preview())
    }

    @Test
    fun reportingBlocksTheReportedUserEvenWhenTheRowNowShowsAnother() {
        val bullets = showFeed()
        val list = bullets.feedListFragment.binding.recyclerView
        val row = openPreview(list, 0)
        // The author is noted while the row still shows the reported post.
        val reported = row.itemBean.user.uid
        preview()!!.findViewById<View>(R.id.share_button).performClick()
        clickInDialog(text(R.string.alteza_string_report))
        // While the reasons are offered, the row that opened them is reused for another post.
        for (p in 0 until 30) {
            list.scrollToPosition(p)
            settle()
        }
        // The holder now shows another author, so the report has to use the uid taken when the
        // reasons were opened.
        assertNotEquals(reported, row.itemBean.user.uid)
        clickInDialog(text(R.string.alteza_string_report_other))
        // "Other" needs a reason: an empty one sends nothing.
        clickInDialog(text(R.string.alteza_string_submit))
        // The dialog is still showing after the empty submit.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().window!!.decorView.let { decor ->
            val found = ArrayList<View>()
            decor.findViewsWithText(found, text(R.string.alteza_string_submit), View.FIND_VIEWS_WITH_TEXT)
            ((found.single().parent as ViewGroup).getChildAt(1) as EditText).setText("spam")
        }
        clickInDialog(text(R.string.alteza_string_submit))
        // A report also blocks the author, so their 6 posts leave the list: 30 down to 24.
        waitFor("report and block") { bullets.posts().size == 24 }
        val report = rule.server.state.reports.single()
        // The report records the reporter, the reported uid, type 5 and the reason typed.
        assertEquals(listOf(me, reported, 5, "spam"), listOf(report.reporter, report.uid, report.type, report.reason))
        assertEquals(setOf(reported), rule.server.state.blocks[me])
        assertTrue(bullets.posts().none { it.user.uid == reported })
    }

    @Test
    fun bulletsRunOneAfterAnotherAndStartAgainAfterTheTabIsLeft() {
        val bullets = showFeed()
        // Frames come as the clock runs, so a bullet is seen while it slides.
        ShadowChoreographer.setPaused(true)
        // The expected bullet texts, in the reverse of the server's list order.
        val sent = rule.server.state.feedGifts.reversed().map { "${it.from.nick_name} sent ${it.to.nick_name} a ${it.gift.name}" }
        val root = bullets.binding.bulletRoot
        // The feed had no posts at the first resume; the next one fetches the bullets.
        host.pause().resume()
        runUntil("first bullet") { root.visibility == View.VISIBLE }
        val shown = ArrayList<String>()
        var wasShown = false
        // 640 steps of 250 ms give 160 seconds of clock. A bullet counts each time the root turns
        // visible after being hidden.
        repeat(640) {
            val visible = root.visibility == View.VISIBLE
            if (visible && !wasShown) shown.add(bullets.binding.bulletText.text.toString())
            wasShown = visible
            idle(250)
        }
        // Between 1 and 10 bullets were seen, matching the start of the expected list in order.
        assertTrue(shown.size in 1..10)
        assertEquals(sent.take(shown.size), shown)
        // Leaving the tab between two bullets ends the loop; coming back starts a new one.
        host.pause().resume()
        runUntil("bullet again") { root.visibility == View.VISIBLE }
        // Waits until the current bullet is gone, so the pause falls between two bullets.
        while (root.visibility == View.VISIBLE) idle(100)
        host.pause()
        // 11 seconds of paused clock pass without any bullet showing.
        idle(11000)
        assertEquals(View.GONE, root.visibility)
        host.resume()
        runUntil("new loop") { root.visibility == View.VISIBLE }
        // The new loop starts again from the first bullet.
        assertEquals(sent.first(), bullets.binding.bulletText.text.toString())
        // Leaving it while a bullet slides ends the loop too: the slide stops off the left edge,
        // and coming back slides a new one in from the right.
        host.pause()
        idle(6000)
        // After 6 seconds the stopped slide rests left of its start.
        assertTrue(root.translationX < 0)
        host.resume()
        // The new loop slides a bullet in from the right, at a positive translation.
        runUntil("loop after leaving mid-slide") { root.translationX > 0 }
    }

    @Test
    fun theRoomButtonCallsThePoster() {
        val list = showFeed().feedListFragment.binding.recyclerView
        val row = list.findViewHolderForAdapterPosition(0) as FeedAdapter.FeedViewHolder
        // Taps the room button of the first post.
        row.itemView.findViewById<View>(R.id.room_layout).performClick()
        waitFor("call screen") { shadowOf(host.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(host.get()).nextStartedActivity
        // The call screen gets its request as JSON under call_request, parsed into a CallRequest.
        val request = JsonUtils.fromJson(intent.getStringExtra("call_request"), AltezaPhoneCallActivity.CallRequest::class.java)!!
        assertEquals(AltezaPhoneCallActivity::class.java.name, intent.component!!.className)
        // The request names the post's author, by uid and nick name, with the app user as the
        // caller.
        assertEquals(listOf(row.itemBean.user.uid, row.itemBean.user.nick_name, true), listOf(request.user!!.uid, request.user!!.nick_name, request.isCaller))
    }
}
