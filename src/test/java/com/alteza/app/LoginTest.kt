/*
 * Robolectric tests of the login flows against the ServerRule server: the policy checkbox gating
 * every option, Google and Facebook sign-in keyed by the device ID, account and password login
 * with its error and disabled-account outcomes, and an expired session. Tests seed server state
 * (account keys, passwords, disabled uids) before tapping. Afterwards they check the screen
 * started next, the stored preferences and the server's session map.
 */
package com.alteza.app

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.binding.ActivityUserLoginPageBinding
import app.binding.LoginBinding
import com.alteza.app.base.AppPreferences
import com.alteza.app.ui.login.AltezaFillProfileActivity
import com.alteza.app.ui.login.AltezaLoginActivity
import com.alteza.app.ui.login.AltezaUserLoginPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiError

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = ServerRule()

    private fun openLogin(agree: Boolean): Pair<AltezaLoginActivity, LoginBinding> {
        val activity = Robolectric.buildActivity(AltezaLoginActivity::class.java).setup().get()
        val binding = LoginBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The policy checkbox is the first child of termslineLayout; one click ticks it, so agree
        // = false leaves it as the layout starts.
        if (agree) (binding.termslineLayout.getChildAt(0) as CheckBox).performClick()
        return activity to binding
    }

    /**
     * ANDROID_ID can be null under Robolectric, so "device" is used then; the account keys seeded
     * or looked up below are built from this value.
     */
    private fun deviceId() = Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver,
        Settings.Secure.ANDROID_ID) ?: "device"

    @Test
    fun everyOptionIsBlockedUntilThePolicyIsChecked() {
        val (activity, binding) = openLogin(agree = false)
        // Each option must show the tips toast on its own; after all three, nothing has been
        // started and the server holds no session.
        for (option in listOf(binding.facebookLoginView, binding.googleLoginView, binding.userLogin)) {
            option.performClick()
            assertEquals(activity.getString(R.string.alteza_string_login_tips), ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, rule.server.state.sessions.size)
    }

    @Test
    fun googleLoginOfANewAccountGoesToFillProfile() {
        val (activity, binding) = openLogin(agree = true)
        binding.googleLoginView.performClick()
        // The sign-in request is read from the for-result queue.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10001, signIn.requestCode)
        // Robolectric also records a for-result start in the plain started queue, so this drops it
        // there, leaving the fill profile intent as the next one read.
        shadowOf(activity).nextStartedActivity
        // The sign-in intent is passed back as the result data with RESULT_OK, which lets the
        // activity continue the sign-in.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
        waitFor("fill profile") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AltezaFillProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The new account is found under the key built from the device ID; the saved user and the
        // stored session must both map to that uid.
        val uid = rule.server.state.accountKeys["5:google-" + deviceId()]!!
        assertEquals(uid, AppPreferences.loadUserInfo().uid)
        assertEquals(uid, rule.server.state.sessions[AppPreferences.getSession()])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun facebookLoginOfAReturningUserEntersTheApp() {
        val user = rule.server.state.newUser().apply { gender = 2; nick_name = "Ann"; birthday = "2000-01-01" }
        // Mapping the key to an existing user with gender, nickname and birthday set makes this a
        // returning user with a filled profile.
        rule.server.state.accountKeys["6:facebook-" + deviceId()] = user.uid
        val (activity, binding) = openLogin(agree = true)
        binding.facebookLoginView.performClick()
        waitFor("login") { activity.isFinishing }
        assertEquals("Ann", AppPreferences.loadUserInfo().nick_name)
        assertTrue(AltezaApplication.getInstance().isLoggedIn)
        // A filled profile is not asked again: the main screen opens.
        assertEquals(AltezaMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun accountLoginReportsErrorsThenLogsIn() {
        val user = rule.server.state.newUser().apply { gender = 1; nick_name = "Bob" }
        rule.server.state.passwords[user.uid] = "secret1"
        val (login, loginBinding) = openLogin(agree = true)
        loginBinding.userLogin.performClick()
        val pageIntent = shadowOf(login).nextStartedActivity
        assertEquals(AltezaUserLoginPageActivity::class.java.name, pageIntent.component!!.className)
        val page = Robolectric.buildActivity(AltezaUserLoginPageActivity::class.java, pageIntent).setup().get()
        val binding = ActivityUserLoginPageBinding.bind(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // With both fields empty the tap only shows a toast.
        binding.clickToLogin.performClick()
        assertEquals(page.getString(R.string.alteza_string_login_other_id), ShadowToast.getTextOfLatestToast())

        binding.bindingAccountEditText.setText(user.uid.toString())
        binding.bindingPwdEditText.setText("wrong")
        binding.clickToLogin.performClick()
        // The error text comes from the server's answer, and the page stays open for another try.
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "Wrong ID or password" }
        assertTrue(!page.isFinishing)

        rule.server.state.disabled += user.uid
        binding.bindingPwdEditText.setText("secret1")
        binding.clickToLogin.performClick()
        // A disabled uid makes the page finish and show a dialog, while the login activity behind
        // it stays open.
        waitFor("9040 dialog") { page.isFinishing && ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialogText = ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText("This account has been disabled")
        assertTrue(ApiError.ACCOUNT_DISABLED == 9040 && dialogText.isNotEmpty())
        assertTrue(!login.isFinishing)

        rule.server.state.disabled -= user.uid
        // The finished page is not reused; a fresh one is built from the same intent, and a
        // successful login then finishes the login activity.
        val again = Robolectric.buildActivity(AltezaUserLoginPageActivity::class.java, pageIntent).setup().get()
        val againBinding = ActivityUserLoginPageBinding.bind(again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        againBinding.bindingAccountEditText.setText(user.uid.toString())
        againBinding.bindingPwdEditText.setText("secret1")
        againBinding.clickToLogin.performClick()
        waitFor("login") { login.isFinishing }
        assertEquals("Bob", AppPreferences.loadUserInfo().nick_name)
    }

    /**
     * Calls View's three-argument findViewsWithText, which matches views whose text contains the
     * string regardless of case, and returns the matches as a new list.
     */
    private fun android.view.View.findViewsWithText(text: String): ArrayList<android.view.View> =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun anExpiredSessionLogsOutToTheLoginScreen() {
        // A session and secret key are stored that the seeded server state has no session for.
        AppPreferences.saveSession("gone")
        AppPreferences.saveSecretKey("k-gone")
        // The login activity is opened so the test can check it stays open when the fill screen
        // sends the user back to login.
        val (activity, _) = openLogin(agree = true)
        val fill = Robolectric.buildActivity(AltezaFillProfileActivity::class.java).setup().get()
        // submitProfile sends a request with the stale session; the fill screen then finishes,
        // clears the stored session and starts the login screen.
        fill.submitProfile()
        waitFor("overdue session") { fill.isFinishing }
        assertEquals("", AppPreferences.getSession())
        assertEquals(AltezaLoginActivity::class.java.name, shadowOf(fill).nextStartedActivity.component!!.className)
        assertTrue(!activity.isFinishing)
    }
}
