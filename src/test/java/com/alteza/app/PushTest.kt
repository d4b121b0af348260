/*
 * Robolectric tests feed pushes in through OneSignal's receive and click calls, then check the
 * shown notifications, the notification ids kept in AppPreferences and where a tap leads. A chat
 * push's id is stored under a key built from its chat box. A later tap, and the opening of that
 * chat, can then clear every notification of the chat at once. shown() reads the active
 * notification ids from the shadow NotificationManager.
 */
package com.alteza.app

import android.app.NotificationManager
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.URLProvider
import com.alteza.app.ui.chat.AltezaPrivateChatActivity
import com.onesignal.OneSignal
import dao.DaoManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.chat

/** Pushes as OneSignal delivers them: shown, kept by what they are about, routed on a tap, cleared by type. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val rule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.map { it.id }

    @Test
    fun aChatPushIsShownKeptByItsChatOpensThatChatOnATapWhichClearsIt() {
        // A live session with a stored chat: the push opens the chat list and that chat's room.
        val state = rule.server.state
        val me = logInAs(state, state.newUser())
        // Creates a chat box between the logged-in user and a second new user, holding one
        // message, so the box has something to sync to the local database.
        val box = rule.server.chat.boxOf(me.uid, state.newUser().uid)
        rule.server.chat.send(box, box.members[1], "Hi")
        // onLogin starts the sync, and the wait below holds until the box is stored locally.
        AltezaApplication.getInstance().onLogin()
        waitFor("sync") { DaoManager.getInstance().daoSession.chatBoxDao.load(box.id) != null }

        OneSignal.receiveNotification("Ann", "Hi", JSONObject().put("url", URLProvider.CHAT_URL() + "?c=${box.id}&s=7"))
        OneSignal.receiveNotification("Ann", "Again", JSONObject().put("url", URLProvider.CHAT_URL() + "?c=${box.id}"))
        // The ids of both pushes for this chat are kept comma-separated under "2_" plus the box
        // id, and both notifications are still on screen.
        val ids = AppPreferences.getPushNotificationIds("2_${box.id}").split(",").map { it.toInt() }
        assertEquals(2, ids.size)
        assertEquals(ids.toSet(), shown().toSet())

        OneSignal.notificationClicked(ids[0])
        waitFor("push routed") { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(AltezaMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The tap opens the main screen on tab 2, which then starts the chat room for the box
        // named in the push url.
        assertEquals(2, AltezaMainActivity.currentTabIndex())

        val chat = shadowOf(main).nextStartedActivity
        assertEquals(box.id, chat.getLongExtra(AltezaPrivateChatActivity.EXTRA_CHAT_BOX_ID, 0))
        Robolectric.buildActivity(AltezaPrivateChatActivity::class.java, chat).create()
        // Opening the chat removes both notifications and empties their stored ids.
        assertTrue(shown().isEmpty())
        assertEquals("", AppPreferences.getPushNotificationIds("2_${box.id}"))
    }

    @Test
    fun aPushWithoutAUrlIsShownAndTracked() {
        OneSignal.receiveNotification("News", "Body", JSONObject())
        assertEquals(1, shown().size)
        assertTrue(ShadowLog.getLogsForTag("Adjust").any { it.msg.startsWith("event push_msg_received") })
    }
}
