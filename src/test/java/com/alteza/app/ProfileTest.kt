/*
 * Robolectric tests open another user's profile the way the app's lists do, then check follow,
 * block, the tabs and the media preview against the test server's state. Every test logs in a
 * fresh user through login and reaches the seeded user named Asha through open. open starts the
 * profile from a bare host activity and waits until the title shows her name. tapInDialog answers
 * dialogs by their visible text, so the tests depend on the string-resource labels of those
 * dialogs.
 */
package com.alteza.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentProfileGiftBinding
import app.binding.ProfileDetailBinding
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.FeedItem
import com.alteza.app.data.User
import com.alteza.app.data.UserGift
import com.alteza.app.data.UserProfileMedia
import com.alteza.app.ui.AltezaPreviewActivity
import com.alteza.app.ui.feed.FeedFragment
import com.alteza.app.ui.profile.AltezaProfileDetailActivity
import com.alteza.app.ui.profile.ProfileGiftFragment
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
import server.ProfileRoutes

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * A getter, so each use reads the current rule's server state.
     */
    private val state get() = rule.server.state
    /**
     * Looks Asha up by nickname among the server's users; first throws if no user matches.
     */
    private val asha: User get() = state.users.values.first { it.nick_name == "Asha" }

    private fun login(vip: Boolean = false): User {
        val me = state.newUser().apply { gender = 1; nick_name = "Me"; regionCode = "IN"; isVip = vip }
        logInAs(state, me)
        // The app's cached user is set as well, so client and server agree on VIP state without a
        // reload.
        AltezaApplication.getInstance().user2.isVip = vip
        return me
    }

    /** Opens the user's profile the way the app's lists do, through ProfileNavigator. */
    private fun open(uid: Long): Pair<AltezaProfileDetailActivity, ProfileDetailBinding> {
        // ProfileNavigator needs a starting activity; this bare one only records the intent it
        // starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProfileNavigator.openUserProfile(host, uid)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(AltezaProfileDetailActivity::class.java, intent).setup().get()
        // Binds to the content view's first child, which is the layout the activity set.
        val binding = ProfileDetailBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The title changing to Asha shows that the profile answer has been applied.
        waitFor("profile") { binding.toolbarTitle.text == "Asha" }
        return activity to binding
    }

    private fun tapInDialog(text: String) {
        val found = ArrayList<View>()
        // Text can match labels as well as buttons, so only the first matching view with a click
        // listener is tapped.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun openingAProfileShowsTheUserAndLeavesAVisit() {
        val me = login()
        val (_, binding) = open(asha.uid)
        assertEquals(View.VISIBLE, binding.bottomLayout.visibility)
        assertEquals("20", binding.price.text.toString())
        // visits is keyed by the viewed user and then by visitor uid; opening the profile alone
        // records the visit.
        assertTrue(state.visits[asha.uid]!!.containsKey(me.uid))
    }

    @Test
    fun followThenUnfollowAfterConfirming() {
        val me = login()
        val (activity, binding) = open(asha.uid)
        binding.followLayout.performClick()
        // The second tap unfollows only once the answer has set the followed state on the screen.
        waitFor("follow") { shadowOf(binding.followView.drawable).createdFromResId == R.drawable.alteza_drawable_profile_followed_icon }
        assertTrue(state.follows[me.uid]!!.contains(asha.uid))
        // With the follow in place, this tap asks for confirmation before unfollowing.
        binding.followLayout.performClick()
        tapInDialog(activity.getString(R.string.alteza_string_ok))
        waitFor("unfollow") { !state.follows[me.uid]!!.contains(asha.uid) }
    }

    @Test
    fun blockClosesTheProfileAndUnblockLiftsIt() {
        val me = login()
        val (activity, binding) = open(asha.uid)
        // The toolbar button opens a menu dialog, and choosing Block there leads to a second,
        // confirming dialog.
        binding.toolbarEdit.performClick()
        tapInDialog(activity.getString(R.string.alteza_string_block))
        tapInDialog(activity.getString(R.string.alteza_string_ok))
        waitFor("block") { activity.isFinishing }
        assertTrue(state.blocks[me.uid]!!.contains(asha.uid))

        // While the block holds, the menu offers removal from the black list instead, and taking
        // it lifts the block without closing the screen.
        val (again, binding2) = open(asha.uid)
        binding2.toolbarEdit.performClick()
        tapInDialog(again.getString(R.string.alteza_string_move_out_black_list))
        waitFor("unblock") { !state.blocks[me.uid]!!.contains(asha.uid) }
        assertFalse(again.isFinishing)
    }

    @Test
    fun momentsAndGiftsTabsShowTheUsersPostsAndGifts() {
        login()
        state.gifts[asha.uid] = listOf(UserGift().apply { icon = rule.server.url("img/1"); total_count = 3 })
        state.feedSeeded = true
        // With feedSeeded set, the one post added here is the single item the moments tab must
        // show.
        state.posts.add(FeedItem(state.newId(), asha, "Asha's post", emptyList()))
        val (activity, binding) = open(asha.uid)
        waitFor("moments tab") {
            activity.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().firstOrNull()?.getAdapterItemCount() == 1
        }
        val tab = ArrayList<View>()
        binding.typeIndicator.findViewsWithText(tab, activity.getString(R.string.alteza_string_gifts), View.FIND_VIEWS_WITH_TEXT)
        tab.first().performClick()
        // The gifts tab is page 1 of the view pager.
        assertEquals(1, binding.viewPager.currentItem)
        // Waits until the gift fragment exists and has a view before binding to it.
        waitFor("gifts tab") { activity.supportFragmentManager.fragments.any { it is ProfileGiftFragment && it.view != null } }
        val gifts = activity.supportFragmentManager.fragments.filterIsInstance<ProfileGiftFragment>().first()
        val list = FragmentProfileGiftBinding.bind(gifts.requireView()).recyclerView
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun mediaTapOpensThePreviewAtThatItem() {
        login(vip = true)
        val url = asha.avatar_url
        // Three media entries: two images with one entry of type 1 between them.
        state.media[asha.uid] = listOf(ProfileRoutes.image(url), UserProfileMedia().apply { type = 1 }, ProfileRoutes.image("$url?b"))
        val (activity, binding) = open(asha.uid)
        waitFor("media") { binding.headGroup.adapter?.count == 3 }
        // instantiateItem builds the third page directly, without scrolling the pager to it.
        val page = binding.headGroup.adapter!!.instantiateItem(binding.headGroup, 2) as View
        page.findViewById<View>(R.id.play_button).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AltezaPreviewActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(AltezaPreviewActivity::class.java, intent).setup().get()
        // The expected position 1 shows that the type-1 entry is left out of the preview's images,
        // so pager index 2 becomes image index 1, the "$url?b" picture.
        assertEquals(1, preview.position)
        assertEquals("$url?b", preview.images[preview.position].v)
    }
}
