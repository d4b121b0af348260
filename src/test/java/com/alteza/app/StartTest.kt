/*
 * Checks that the splash screen waits at least a second before it starts the login screen and
 * finishes itself, and that the login screen it leads to shows the Facebook, Google and account
 * login options but hides quick login.
 */
package com.alteza.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.binding.LoginBinding
import com.alteza.app.ui.login.AltezaLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashShowsTheLoginScreenAfterASecond() {
        // The time is taken before the splash is built, so the 1000 ms check covers the whole
        // delay.
        val started = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(AltezaSplashActivity::class.java).setup().get()

        // The delay runs on an Rx timer thread, then hops back to the main thread.
        var next: Intent? = null
        // The loop polls every 50 ms for up to 5 seconds; each pass idles the main looper so the
        // posted start reaches the shadow.
        val deadline = System.currentTimeMillis() + 5000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            next = shadowOf(splash).nextStartedActivity
        }
        assertTrue(System.currentTimeMillis() - started >= 1000)
        // !! fails here if no activity was started before the deadline.
        assertEquals(AltezaLoginActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        // The login screen is built from the splash's own intent, so whatever it carries is passed
        // on.
        val login = Robolectric.buildActivity(AltezaLoginActivity::class.java, next).setup().get()
        val binding = LoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(View.VISIBLE, binding.facebookLoginView.visibility)
        assertEquals(View.VISIBLE, binding.googleLoginView.visibility)
        assertEquals(View.VISIBLE, binding.userLogin.visibility)
        // Quick login is hidden in the Google Play build.
        assertEquals(View.GONE, binding.quickLoginView.visibility)
        assertEquals(login.getString(R.string.alteza_string_login_google), binding.googleLoginText.text.toString())
    }
}
