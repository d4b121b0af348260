/*
 * Robolectric tests of the Me tab and the screens behind it, each run after logIn against the
 * ServerRule server. MeFragment is hosted in a bare FragmentActivity so its binding can be read
 * directly. Dialogs are driven by tapping their text in the latest dialog. Subscriber objects are
 * registered on the app's event bus to count events, then unregistered at the end of their test.
 * The checks cover profile and VIP display, the do-not-disturb switch with and without the server,
 * the contact link, logout, disabling the account, password reset, profile edits and the payment
 * return link.
 */
package com.alteza.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.binding.FragmentProfileBinding
import app.binding.LoginPasswordBinding
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged
import com.alteza.app.ui.home.fragment.MeFragment
import com.alteza.app.ui.login.AltezaLoginActivity
import com.alteza.app.ui.profile.AltezaEditProfileActivity
import com.alteza.app.ui.profile.AltezaLoginPasswordActivity
import com.alteza.app.ui.profile.AltezaRegionListActivity
import com.alteza.app.ui.profile.AltezaSchemeActivity
import com.alteza.app.data.event.AltezaEventWebClosed
import com.alteza.app.ui.profile.AltezaSettingActivity
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * A getter, so each read goes through rule.server.state again.
     */
    private val state get() = rule.server.state

    private fun openMe(): Pair<FragmentActivity, FragmentProfileBinding> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val me = MeFragment()
        // commitNow attaches the fragment synchronously, so its view and binding exist when openMe
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        return host to me.binding
    }

    private fun tapDialogText(text: String) {
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Taps the first view in the latest dialog whose text contains the given text; found[0]
        // throws if there is none.
        found[0].performClick()
    }

    /**
     * Counts profile change events so a test can tell that each saved edit posted exactly one.
     */
    class Changes {
        var count = 0

        @Subscribe
        fun on(event: AltezaEventProfileUserInfoChanged) {
            count++
        }
    }

    @Test
    fun meShowsNameIdVipAndBalanceFromTheServer() {
        val me = logIn(state)
        // VIP and coins are written to server state after login, so they appear only once the
        // screen fetches them; a balance of 120.5f shows as "120.5".
        state.users[me.uid]!!.apply { isVip = true; vipExpireTime = 1_900_000_000_000 }
        state.coins[me.uid] = 120.5f
        val (host, binding) = openMe()
        assertEquals("Ann", binding.name.text)
        assertEquals("ID: ${me.ucode}", binding.ucodeView.text)
        waitFor("balance and VIP") { binding.balanceCount.text == "120.5" && binding.vipView.visibility == View.VISIBLE }
        assertTrue(binding.vipExpiredText.text.startsWith("VIP until"))
        waitFor("ads row from the config") { binding.adsLayout.visibility == View.VISIBLE }
        binding.editView.performClick()
        assertEquals(AltezaEditProfileActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        binding.settingLayout.performClick()
        assertEquals(AltezaSettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun doNotDisturbAsksFirstAndReachesTheServer() {
        val me = logIn(state)
        val (_, binding) = openMe()
        // The first tap asks in a dialog, and Cancel leaves the switch off; the second tap's OK
        // turns it on, first on the server and then in the app's user2.
        binding.disturbSwitch.performClick()
        tapDialogText("Cancel")
        assertFalse(binding.disturbSwitch.isOpened())
        binding.disturbSwitch.performClick()
        tapDialogText("OK")
        waitFor("disturb on") { state.users[me.uid]!!.isNoDisturb }
        waitFor("user updated") { AltezaApplication.getInstance().user2.isNoDisturb }
        // Turning it off reaches the server with no dialog tapped.
        binding.disturbSwitch.performClick()
        waitFor("disturb off") { !state.users[me.uid]!!.isNoDisturb }
        // Out of the server's reach: the switch goes back to the stored mode and the failure is shown.
        waitFor("user updated") { !AltezaApplication.getInstance().user2.isNoDisturb }
        // Waiting for user2 first makes the stored mode off before the server stops; with the
        // server down, OK leaves the switch going back to off and a toast is shown.
        rule.server.shutdown()
        binding.disturbSwitch.performClick()
        tapDialogText("OK")
        waitFor("switch back off") { !binding.disturbSwitch.isOpened() }
        assertTrue(ShadowToast.getLatestToast() != null)
    }

    @Test
    fun customerServiceContactsTheNumberFromTheConfig() {
        logIn(state)
        // The number is put in the config extensions before the screen opens, and the tap waits
        // for the config to load.
        state.configExtensions["contact_number"] = "15550001"
        val (host, binding) = openMe()
        waitFor("config") { AltezaApplication.getInstance().config != null }
        binding.whatsappLayout.performClick()
        tapDialogText(host.getString(R.string.alteza_string_contact_us))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The dialog's contact option starts a view intent whose URL carries the configured number
        // as its phone parameter.
        assertTrue(intent.dataString!!.startsWith("https://api.whatsapp.com/send?phone=15550001&text="))
    }

    @Test
    fun logoutReturnsToTheLoginScreen() {
        logIn(state)
        val settings = Robolectric.buildActivity(AltezaSettingActivity::class.java).setup().get()
        // Exit plus OK is checked without a wait: the login screen is started, settings finishes
        // and the app is logged out.
        settings.findViewById<View>(R.id.exit_button).performClick()
        tapDialogText("OK")
        assertEquals(AltezaLoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue(settings.isFinishing)
        assertFalse(AltezaApplication.getInstance().isLoggedIn)
    }

    @Test
    fun aDisabledAccountCannotLogInAgain() {
        val me = logIn(state)
        // A password is set so a login can be tried after the account is disabled.
        state.passwords[me.uid] = "secret1"
        val settings = Robolectric.buildActivity(AltezaSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.disable_account_item).performClick()
        tapDialogText("OK")
        waitFor("logged out") { settings.isFinishing }
        // Disabling adds the uid to the server's disabled set and removes every session.
        assertTrue(me.uid in state.disabled && state.sessions.isEmpty())
        assertEquals(AltezaLoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // The API is called directly and blockingFirst blocks the test thread for the answer; code
        // 9040 is the value LoginTest ties to ApiError.ACCOUNT_DISABLED.
        val login = AltezaApplication.getInstance().commonApi.accountLogin("+${me.uid}", "secret1", "{}").blockingFirst()
        assertEquals(9040, login.code)
    }

    @Test
    fun passwordResetWithTheCaptchaLetsTheAccountLogIn() {
        // The mobile number set in logIn's block is the key the captcha is stored under, and the
        // screen gets the same captcha as an extra.
        val me = logIn(state) { mobile = "5551234" }
        state.captchas["5551234"] = "8642"
        val screen = Robolectric.buildActivity(AltezaLoginPasswordActivity::class.java,
            Intent().putExtra("captcha", "8642")).setup().get()
        val binding = LoginPasswordBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.editNewPassword.setText("newpass1")
        // With only one field filled, submit stays disabled; mismatched fields give a toast, and
        // matching ones finish the screen.
        assertFalse(binding.submitButton.isEnabled)
        binding.editNewPasswordAgain.setText("newpass2")
        binding.submitButton.performClick()
        assertEquals(screen.getString(R.string.alteza_string_password_not_equal), ShadowToast.getTextOfLatestToast())
        binding.editNewPasswordAgain.setText("newpass1")
        binding.submitButton.performClick()
        waitFor("reset") { screen.isFinishing }
        // A login with the new password returns code 0.
        val login = AltezaApplication.getInstance().commonApi.accountLogin("+${me.uid}", "newpass1", "{}").blockingFirst()
        assertEquals(0, login.code)
    }

    @Test
    fun editProfileSavesTheNameAndCountryAndTellsTheScreens() {
        val me = logIn(state)
        val changes = Changes().also { AltezaApplication.getEventBus().register(it) }
        val edit = Robolectric.buildActivity(AltezaEditProfileActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.nickname_layout).performClick()
        // The EditText is taken from android.R.id.custom when present, otherwise found by
        // searching the dialog's views.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<EditText>(android.R.id.custom) ?: findEditText(dialog.window!!.decorView))!!.setText("Bella")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The wait needs both the new name on the server and exactly one change event.
        waitFor("name saved") { state.users[me.uid]!!.nick_name == "Bella" && changes.count == 1 }
        assertEquals("Bella", edit.findViewById<TextView>(R.id.nickname_text).text)
        assertEquals("Bella", AppPreferences.loadUserInfo().nick_name)

        // The country comes from the region list, which lists the server's regions.
        edit.findViewById<View>(R.id.country_layout).performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        // The region picker is started for result with code 1009; its intent builds the list
        // screen, which is laid out before its rows are read.
        assertEquals(1009, pick.requestCode)
        val regions = Robolectric.buildActivity(AltezaRegionListActivity::class.java, pick.intent).setup().get()
        waitFor("regions") { regions.list().adapter!!.itemCount == state.regions.size }
        regions.list().layOut()
        // The row is matched by its shown name rather than by position.
        val brazil = (0 until regions.list().childCount).map { regions.list().getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name_text).text == "Brazil" }
        brazil.performClick()
        assertTrue(regions.isFinishing)
        // The picker's result code and intent are handed back to the edit screen as the system
        // would on return; the country and a second change event follow.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(regions).resultCode, shadowOf(regions).resultIntent)
        waitFor("country saved") { state.users[me.uid]!!.country?.code == "BR" && changes.count == 2 }
        assertEquals("Brazil", edit.findViewById<TextView>(R.id.country_text).text)
        AltezaApplication.getEventBus().unregister(changes)
    }

    @Test
    fun aPaymentReturnLinkOpensTheSchemeScreenWhichClosesTheWebPage() {
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("alteza://pay?paymode=1&orderid=7&status=ok"))
        val app = AltezaApplication.getInstance()
        // The link resolves through the package manager, so the manifest must route it to
        // AltezaSchemeActivity.
        assertEquals(AltezaSchemeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // An anonymous object works as a subscriber because the event bus finds the @Subscribe
        // method on its class.
        val closed = object {
            var count = 0

            @Subscribe
            fun on(event: AltezaEventWebClosed) {
                count++
            }
        }
        AltezaApplication.getEventBus().register(closed)
        // The scheme screen finishes during setup and posts one web closed event.
        assertTrue(Robolectric.buildActivity(AltezaSchemeActivity::class.java, link).setup().get().isFinishing)
        assertEquals(1, closed.count)
        AltezaApplication.getEventBus().unregister(closed)
    }

    /**
     * Depth-first search that returns the first EditText found, or null.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
