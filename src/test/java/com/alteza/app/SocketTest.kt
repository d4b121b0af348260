/*
 * Robolectric tests that drive the app's socket layer against the replacement server that
 * ServerRule starts before each test. Recorder is subscribed to the app's event bus for the length
 * of each test and keeps the socket-related events it receives. Each test first seeds the server's
 * state (users, sessions, account keys, chat boxes, online sets), then triggers the app through
 * its screens or its socket calls. Replies come back on other threads, so each test polls with
 * waitFor until the server side or the recorder shows the outcome, and only then asserts.
 */
package com.alteza.app

import android.view.ViewGroup
import android.widget.CheckBox
import android.provider.Settings
import app.binding.LoginBinding
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventOnlineStatusSync
import com.alteza.app.socket.OnlineStatusManager
import com.alteza.app.socket.OnlineStatusSocket
import com.alteza.app.socket.SocketManager
import com.alteza.app.socket.SocketStatusEvent
import com.alteza.app.socket.model.ChatBoxSyncDone
import com.alteza.app.socket.model.SocketAuthSuccess
import com.alteza.app.socket.model.TcpAuthEvent
import com.alteza.app.ui.login.AltezaLoginActivity
import com.auvchat.proto.club9.Club9Object
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.ServerState
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class SocketTest {
    @get:Rule
    val rule = ServerRule()

    /** Every socket event the app posts, in order. */
    class Recorder {
        // Subscribers may be called on the thread that posts, which need not be the test thread,
        // so the list is synchronized; iterating it still needs the lock that has() takes.
        val events: MutableList<Any> = Collections.synchronizedList(ArrayList())
        // Only the state enum is stored, so tests can look for SocketState values directly in the
        // list.
        @Subscribe fun on(e: SocketStatusEvent) { events += e.state }
        @Subscribe fun on(e: SocketAuthSuccess) { events += e }
        @Subscribe fun on(e: TcpAuthEvent) { events += e }
        @Subscribe fun on(e: ChatBoxSyncDone) { events += e }
        @Subscribe fun on(e: Club9Object.SysNotify) { events += e }
        @Subscribe fun on(e: AltezaEventOnlineStatusSync) { events += e }
        // reified keeps T at run time so the is-check works. The block holds the list's own lock
        // because iterating a synchronizedList is not guarded by the wrapper.
        inline fun <reified T> has() = synchronized(events) { events.any { it is T } }
    }

    private val recorder = Recorder()
    private val app get() = AltezaApplication.getInstance()
    /**
     * This has to be a getter: rule.server is lateinit and is assigned only in the rule's
     * before(), which runs after this object is constructed, so reading it from an initializer
     * would throw.
     */
    private val state get() = rule.server.state

    @Before
    fun register() = AltezaApplication.getEventBus().register(recorder)

    @After
    fun unregister() = AltezaApplication.getEventBus().unregister(recorder)

    /** Logs a new user in through the stored session, as the login screen leaves it, and connects. */
    private fun connected(): User {
        val user = state.newUser()
        logInAs(state, user)
        app.onLogin()
        // Both sides are checked, because the server may count the user online before the client
        // reports itself connected, or the other way round.
        waitFor("socket") { rule.server.socket.isOnline(user.uid) && SocketManager.getInstance().isConnected }
        return user
    }

    @Test
    fun loginConnectsAuthenticatesBeatsAndLogoutDisconnects() {
        val user = state.newUser().apply { gender = 2; nick_name = "Ann"; birthday = "2000-01-01" }
        // Under Robolectric ANDROID_ID may be null, so "device" is used instead. The account key
        // is built from that value so that the Facebook login on this device resolves to this user
        // on the server.
        val device = Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
        state.accountKeys["6:facebook-$device"] = user.uid
        val login = Robolectric.buildActivity(AltezaLoginActivity::class.java).setup().get()
        // The content view's first child is the inflated login layout root that LoginBinding binds
        // to.
        val binding = LoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        (binding.termslineLayout.getChildAt(0) as CheckBox).performClick()
        binding.facebookLoginView.performClick()

        waitFor("socket authenticated") { rule.server.socket.isOnline(user.uid) && recorder.has<SocketAuthSuccess>() }
        // single() also fails if authentication succeeded more than once.
        assertEquals(2, recorder.events.filterIsInstance<SocketAuthSuccess>().single().authType)
        assertTrue(SocketStatusEvent.SocketState.CONNECTED in recorder.events)
        // A user with no heartbeat entry yet counts as 0.
        waitFor("heartbeat") { (state.heartbeats[user.uid] ?: 0) > 0 }

        app.logout()
        waitFor("socket closed") { !rule.server.socket.isOnline(user.uid) }
        // Only the latest recorded socket state must be DISCONNECTED; last throws if no state was
        // recorded at all.
        assertEquals(SocketStatusEvent.SocketState.DISCONNECTED, recorder.events.last { it is SocketStatusEvent.SocketState })
        assertFalse(SocketManager.getInstance().isConnected)
    }

    @Test
    fun theLoginScreenDisconnects() {
        // Only opening the login screen, with no logout call, must close the connected socket.
        val user = connected()
        Robolectric.buildActivity(AltezaLoginActivity::class.java).setup()
        waitFor("socket closed") { !rule.server.socket.isOnline(user.uid) }
    }

    @Test
    fun onlineStateOfConnectedOfflineAndBusyUsers() {
        val me = connected().uid
        val away = state.newUser().uid
        val busy = state.newUser().uid
        // busy is seeded as online and also marked as being on a call; away is never connected, so
        // it should read as offline.
        state.seedOnline += busy
        state.onCall += busy
        OnlineStatusManager.getInstance().forceRefresh(listOf(me, away, busy))
        waitFor("statuses") { recorder.has<AltezaEventOnlineStatusSync>() }
        // !! fails with a NullPointerException if the sync left no status for that uid.
        assertTrue(app.getOnlineStatus(me)!!.isOnline)
        assertFalse(app.getOnlineStatus(away)!!.isOnline)
        assertTrue(app.getOnlineStatus(busy)!!.isBusy)
    }

    @Test
    fun chatBoxRequestsAndServerPushes() {
        val me = connected().uid
        val box = ServerState.ChatBoxRecord(9, listOf(me, state.newUser().uid))
        state.chatBoxes[9] = box
        // blockingFirst blocks the test thread until the first reply; a code of 0 is the accepted
        // answer. The server then records the remover in removedBy.
        assertEquals(0, OnlineStatusSocket.removeChatBoxes(listOf(9L)).blockingFirst().code)
        assertTrue(me in box.removedBy)
        waitFor("chat box sync") { recorder.has<ChatBoxSyncDone>() }

        // No chat box 10 was put into state.chatBoxes, so this request is refused, and
        // showCommonRspFailMsg toasts the server's message.
        val refused = OnlineStatusSocket.clearChatBox(10L).blockingFirst()
        refused.showCommonRspFailMsg()
        assertEquals("No such conversation", ShadowToast.getTextOfLatestToast())

        // push must report true; the map's id and title reach the app as a SysNotify whose title
        // the recorder checks.
        assertTrue(rule.server.push(me, "SysNotify", mapOf("id" to 7, "title" to "Hello")))
        waitFor("system notice") { recorder.has<Club9Object.SysNotify>() }
        assertEquals("Hello", recorder.events.filterIsInstance<Club9Object.SysNotify>().single().title)
    }

    @Test
    fun aRefusedSessionPostsTcpAuthEventAndStaysClosed() {
        // "expired" is never entered in state.sessions (logInAs is not called here), so the server
        // refuses authentication.
        AppPreferences.saveSession("expired")
        app.onLogin()
        waitFor("refusal") { recorder.has<TcpAuthEvent>() }
        assertFalse(SocketManager.getInstance().isConnected)
        // test() subscribes a TestObserver and waits up to 5 seconds for the call to end. It must
        // end with exactly one error, neither succeeding nor hanging, while the socket is closed.
        assertTrue(OnlineStatusSocket.queryOnlineTimes(listOf(1L)).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
            .errorCount() == 1)
    }
}
