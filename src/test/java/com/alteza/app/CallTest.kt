/*
 * Tests voice calls end to end under Robolectric. The app's account logs in and opens its socket.
 * CallRoutes, run under the ServerState lock, plays the other account by inviting, accepting,
 * refusing or hanging up. Each test polls with waitFor until the server's call record and
 * CallEventHandler.currentCall reach the expected status, then follows the started activities
 * through Robolectric shadows.
 */
package com.alteza.app

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.binding.ActivityPhoneCallBinding
import app.binding.ActivityPhoneCallNotifyBinding
import app.binding.FragmentHomeBinding
import com.alteza.app.base.CallEventHandler
import com.alteza.app.data.ChatCall
import com.alteza.app.data.User
import com.alteza.app.socket.SocketManager
import com.alteza.app.ui.call.AltezaPhoneCallActivity
import com.alteza.app.ui.call.AltezaPhoneCallNotifyActivity
import com.alteza.app.ui.call.match.AltezaMatchActivity
import com.alteza.app.ui.home.fragment.HomeFragment
import com.alteza.app.ui.home.fragment.HomeTabsFragment
import com.auvchat.proto.club9.Club9Call
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import server.CallRoutes
import v7.JsonUtils

/** Calls between the app's account and a second account that the test drives through the server. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    @get:Rule
    val rule = ServerRule()

    private val state get() = rule.server.state
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun noCallHeld() {
        // currentCall and the phone-call activity flag are static, so they would carry over from
        // one test to the next without this reset.
        CallEventHandler.currentCall = null
        AltezaPhoneCallActivity.setPhoneCallActivity(false)
    }

    /** Logs the user in as the login screen leaves it and opens the socket. */
    private fun loggedInAs(user: User): User = logInAs(state, user).also { AltezaApplication.getInstance().onLogin() }

    private fun loggedIn(): User {
        val user = loggedInAs(state.newUser().apply { nick_name = "Me" })
        // Waiting for both the server's view and the client's connection flag gives the server's
        // pushes a connected socket before a test invites.
        waitFor("socket") { rule.server.socket.isOnline(user.uid) && SocketManager.getInstance().isConnected }
        return user
    }

    /**
     * The first child of android.R.id.content is the inflated layout root, which view binding's
     * bind needs.
     */
    private fun content(activity: android.app.Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Looks up the notification posted under id 10001 in the shadow NotificationManager.
     */
    private fun callNotificationShown() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10001) != null

    /**
     * Each call removes one intent from the application's queue of started activities, so the
     * order of calls matters.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun anIncomingCallRingsIsAcceptedOnBothSidesAndEndsWhenTheCallerHangsUp() {
        val me = loggedIn().uid
        val ann = state.newUser().apply { nick_name = "Ann" }.uid
        // Locking state keeps this direct route call from interleaving with other server work on
        // the same objects.
        val call = synchronized(state) { CallRoutes.invite(rule.server, ann, me, 1, 6) }

        // Ringing is checked both on the handler's current call and on the posted notification.
        waitFor("incoming call") { CallEventHandler.currentCall?.id == call.id && callNotificationShown() }
        val ring = next()
        assertEquals(AltezaPhoneCallNotifyActivity::class.java.name, ring.component!!.className)
        val notify = Robolectric.buildActivity(AltezaPhoneCallNotifyActivity::class.java, ring).setup().get()
        val notifyView = ActivityPhoneCallNotifyBinding.bind(content(notify))
        assertEquals("Ann", notifyView.notifyName.text.toString())
        // Accepting from the notify screen must update server and client, clear the notification,
        // finish the notify screen and start the talking screen, as checked below.
        notifyView.notifyAccept.performClick()

        waitFor("accepted on both sides") { call.status == 2 && CallEventHandler.currentCall?.status == 2 }
        assertTrue(me in state.onCall && ann in state.onCall)
        assertFalse(callNotificationShown())
        assertTrue(notify.isFinishing)
        val screen = Robolectric.buildActivity(AltezaPhoneCallActivity::class.java, next()).setup().get()
        val screenView = ActivityPhoneCallBinding.bind(content(screen))
        assertEquals("Ann", screenView.callName.text.toString())
        assertEquals(app.getString(R.string.alteza_string_call_state_talking), screenView.callState.text.toString())

        // Ann hangs up through the server; the screen finishes, the current call clears and a
        // toast reports the other side's hang-up.
        synchronized(state) { CallRoutes.operate(rule.server, ann, call.id, 9, 30) }
        waitFor("call ended") { screen.isFinishing }
        assertNull(CallEventHandler.currentCall)
        assertEquals(app.getString(R.string.alteza_string_the_other_hang_up), ShadowToast.getTextOfLatestToast())
        assertTrue(state.onCall.isEmpty())
    }

    @Test
    fun aRefusedCallEndsForTheCallerAndASecondCallWhileRingingIsAnsweredBusy() {
        val me = loggedIn().uid
        val ann = state.newUser().uid
        val bob = state.newUser().uid
        val first = synchronized(state) { CallRoutes.invite(rule.server, ann, me, 1, 6) }
        waitFor("incoming call") { CallEventHandler.currentCall?.id == first.id }
        val notify = Robolectric.buildActivity(AltezaPhoneCallNotifyActivity::class.java, next()).setup().get()

        // Busy is a held call in another chat; the same chat is never busy.
        assertFalse(CallEventHandler.isBusy(first.chatId))
        // first.chatId + 1000 is a chat other than the ringing one.
        assertTrue(CallEventHandler.isBusy(first.chatId + 1000))
        val second = synchronized(state) { CallRoutes.invite(rule.server, bob, me, 1, 6) }
        // Bob's invite reaches status 5, the busy answer, while Ann's call stays the current one.
        waitFor("busy") { second.status == 5 }
        assertEquals(first.id, CallEventHandler.currentCall?.id)

        notify.findViewById<View>(R.id.notify_refuse).performClick()
        // Refusing sets Ann's call to status 6 on the server and clears the current call.
        waitFor("refused") { first.status == 6 && CallEventHandler.currentCall == null }
        assertTrue(notify.isFinishing)
        assertFalse(callNotificationShown())
    }

    @Test
    fun aPlacedCallRingsTheOtherSideAndHangingUpEndsIt() {
        loggedIn()
        val ann = state.newUser().apply { nick_name = "Ann" }
        // The call screen gets a CallRequest for Ann as JSON, so opening the screen places the
        // call.
        val screen = Robolectric.buildActivity(AltezaPhoneCallActivity::class.java, Intent(app, AltezaPhoneCallActivity::class.java)
            .putExtra("call_request", JsonUtils.toJson(AltezaPhoneCallActivity.CallRequest(ann, true, 6)))).setup().get()
        waitFor("invited") { state.calls.values.any { it.subscriberId == ann.uid } && CallEventHandler.currentCall != null }
        // single asserts that exactly one call exists on the server.
        val call = state.calls.values.single()
        synchronized(state) { CallRoutes.operate(rule.server, ann.uid, call.id, 2) }
        waitFor("accepted") { CallEventHandler.currentCall?.status == 2 }

        screen.findViewById<View>(R.id.call_hang_up).performClick()
        // The screen finishes on the click itself, before the server confirms.
        assertTrue(screen.isFinishing)
        waitFor("hung up") { call.status == 9 && CallEventHandler.currentCall == null }
        // The server records the app's hang-up with bye reason 5.
        assertEquals(5, call.byeReason)
    }

    @Test
    fun theMatchPageMatchesAnOnlineUserAndTheAcceptedCallUsesTheExperienceCard() {
        val me = loggedIn().uid
        // Only Ann is left in the online seed, so the match must pick her.
        state.seedOnline.clear()
        val ann = state.newUser().apply { nick_name = "Ann" }
        state.seedOnline += ann.uid
        // One experience card for me; the accepted call below takes it to 0.
        state.experienceCards[me] = 1
        val main = Robolectric.buildActivity(AltezaMainActivity::class.java).setup().get()
        waitFor("home tabs") { main.supportFragmentManager.fragments.any { it is HomeTabsFragment } }
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()
        // Page index 2 of the home tabs holds the HomeFragment with the match button.
        tabs.binding.viewPager.currentItem = 2
        waitFor("match page") { tabs.childFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        val page = FragmentHomeBinding.bind(tabs.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView())
        waitFor("heads and card") {
            // Advancing the main looper 100 ms on each poll lets delayed UI work run until the
            // name and the card show.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            page.nameText.text.isNotEmpty() && page.experienceCard.visibility == View.VISIBLE
        }

        page.matchButton.performClick()
        waitFor("match screen") { shadowOf(main).peekNextStartedActivity() != null }
        val match = Robolectric.buildActivity(AltezaMatchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("matched") { match.isFinishing }
        // The match screen's shadow holds the intent it started for the call screen.
        val screen = Robolectric.buildActivity(AltezaPhoneCallActivity::class.java, shadowOf(match).nextStartedActivity).setup().get()
        assertEquals("Ann", ActivityPhoneCallBinding.bind(content(screen)).callName.text.toString())
        waitFor("ringing") { CallEventHandler.currentCall != null }
        val call = state.calls.values.single { it.subscriberId == ann.uid }
        synchronized(state) { CallRoutes.operate(rule.server, ann.uid, call.id, 2) }
        // Checked right after the accept, before any wait, so the card is spent on the server when
        // the call is accepted.
        assertEquals(0, state.experienceCards[me])
        waitFor("accepted") { CallEventHandler.currentCall?.status == 2 }

        screen.findViewById<View>(R.id.call_hang_up).performClick()
        // The card view must hide once the call ends with no card left.
        waitFor("card used up") { call.status == 9 && page.experienceCard.visibility == View.GONE }
    }

    @Test
    fun aCallTheServerNoLongerHasIsDroppedWhenTheSocketAuthenticates() {
        val ann = state.newUser().uid
        val me = state.newUser().uid
        val call = synchronized(state) { CallRoutes.invite(rule.server, ann, me, 1, 6) }
        // The call ends on the server before the app logs in, yet the client is seeded below with
        // it as current.
        synchronized(state) { CallRoutes.operate(rule.server, ann, call.id, 7) }
        // Gson builds the protocol call from a JSON string that holds only ids, and
        // ChatCall.fromProtoObj converts it.
        CallEventHandler.currentCall = ChatCall.fromProtoObj(Gson().fromJson(
            "{id:${call.id},chat_id:${call.chatId},caller_id:$ann,subscriber_id:$me}", Club9Call.ChatCall::class.java))
        loggedInAs(state.users[me]!!)
        // Authenticating the socket must drop a current call the server no longer holds.
        waitFor("stale call dropped") { CallEventHandler.currentCall == null }
    }
}
