package com.alteza.app

import android.app.NotificationManager
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.URLProvider
import com.alteza.app.push.PushNotificationHandler
import com.onesignal.OneSignal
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

/** Pushes as OneSignal delivers them: shown, kept by what they are about, routed on a tap, cleared by type. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val rule = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.map { it.id }

    @Test
    fun aChatPushIsShownKeptByItsChatOpensTheChatsOnATapAndIsClearedByItsChat() {
        // A live session: the chat list the push opens asks the server for the latest notice.
        logInAs(rule.server.state, rule.server.state.newUser())

        OneSignal.receiveNotification("Ann", "Hi", JSONObject().put("url", URLProvider.CHAT_URL() + "?c=42&s=7"))
        OneSignal.receiveNotification("Ann", "Again", JSONObject().put("url", URLProvider.CHAT_URL() + "?c=42"))
        val ids = AppPreferences.getPushNotificationIds("2_42").split(",").map { it.toInt() }
        assertEquals(2, ids.size)
        assertEquals(ids.toSet(), shown().toSet())

        OneSignal.notificationClicked(ids[0])
        waitFor("push routed") { shadowOf(app).peekNextStartedActivity() != null }
        Robolectric.buildActivity(AltezaMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(2, AltezaMainActivity.currentTabIndex())

        PushNotificationHandler.removeNotifications(2, 42)
        assertTrue(shown().isEmpty())
        assertEquals("", AppPreferences.getPushNotificationIds("2_42"))
    }

    @Test
    fun aPushWithoutAUrlIsShownAndTracked() {
        OneSignal.receiveNotification("News", "Body", JSONObject())
        assertEquals(1, shown().size)
        assertTrue(ShadowLog.getLogsForTag("Adjust").any { it.msg.startsWith("event push_msg_received") })
    }
}
