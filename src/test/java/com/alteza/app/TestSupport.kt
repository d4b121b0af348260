package com.alteza.app

import android.os.Handler
import android.os.Message
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.User
import server.AltezaServer
import server.ServerState

/** Starts the replacement server on a free localhost port and points the app's base-URL setting at it. */
class ServerRule : ExternalResource() {
    lateinit var server: AltezaServer

    override fun before() {
        // The app's EventBus is process-wide. A push handled after the last test ended posts to the main thread just
        // before Robolectric resets the looper, which drops the bus's wake-up message: the bus would then wait for it
        // and deliver no main-thread event again. What it holds is delivered here, which also clears that wait.
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }
        (poster.get(EventBus.getDefault()) as Handler).handleMessage(Message.obtain())
        server = AltezaServer().start()
        System.setProperty(AltezaApplication.BASE_URL_PROPERTY, server.baseUrl)
    }

    override fun after() {
        AltezaApplication.getInstance()?.disconnectSocket()
        System.clearProperty(AltezaApplication.BASE_URL_PROPERTY)
        server.shutdown()
    }
}

/** The user logged in through the server's state (session s1), as the login screen leaves them. */
fun logInAs(state: ServerState, user: User): User {
    state.sessions["s1"] = user.uid
    state.secrets["s1"] = "k1"
    AppPreferences.saveUserInfo(user)
    AppPreferences.saveSession("s1")
    AppPreferences.saveSecretKey("k1")
    AltezaApplication.getInstance().loadUserInfo()
    return user
}

/** Runs the main looper until the condition holds: the app's calls answer on Rx threads. */
fun waitFor(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}
