/*
 * Robolectric tests walk the two-step profile filling that follows sign-up, and the result is
 * saved on the test server. The first step takes gender and birthday, the second avatar and
 * nickname. Before each test a new user is logged in and AltezaFillProfileActivity is set up, and
 * fragment() reads whichever step is in the main container. Fragment changes run on the main
 * looper, so the tests idle it after a step change before reading the new fragment. avatarStep
 * fills the first step and moves on directly, so only the first test goes through the confirm
 * dialog.
 */
package com.alteza.app

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.binding.FragmentFillGenderBinding
import app.binding.FragmentFillUserInfoBinding
import app.ui.fillprofile.FillGenderFragment
import app.ui.fillprofile.FillUserInfoFragment
import com.alteza.app.base.AppPreferences
import com.alteza.app.ui.login.AltezaFillProfileActivity
import com.alteza.app.ui.login.AltezaLoginActivity
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val rule = ServerRule()
    private lateinit var activity: AltezaFillProfileActivity

    /** A new account, logged in through the server as the login screen would leave it. */
    @Before
    fun newAccount() {
        val user = rule.server.state.newUser()
        logInAs(rule.server.state, user)
        activity = Robolectric.buildActivity(AltezaFillProfileActivity::class.java).setup().get()
    }

    /**
     * The !! fails the test if no step is shown.
     */
    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!

    /**
     * The cast fails if the step shown is not the gender step.
     */
    private fun genderStep(): FragmentFillGenderBinding = (fragment() as FillGenderFragment).binding

    private fun pickBirthday() {
        // The birthday row opens a date picker dialog, whose date is set directly and then
        // submitted.
        genderStep().fillGenderBirthdayRow.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Calendar.MARCH is month index 2, which shows as "03" in the saved date.
        picker.findViewById<DatePicker>(com.bigkoo.pickerview.R.id.timepicker).updateDate(2000, Calendar.MARCH, 4)
        picker.findViewById<View>(com.bigkoo.pickerview.R.id.btnSubmit).performClick()
    }

    /** Female, a birthday, then the avatar and nickname step. */
    private fun avatarStep(): FragmentFillUserInfoBinding {
        genderStep().fillGenderFemale.performClick()
        pickBirthday()
        // Calls the step change directly, skipping the confirm dialog that the Next button shows.
        activity.showAvatarFragment()
        // Runs the pending fragment change so the avatar step is in place before its binding is
        // read.
        shadowOf(activity.mainLooper).idle()
        return (fragment() as FillUserInfoFragment).binding
    }

    @Test
    fun nextNeedsGenderAndBirthdayThenBackReturnsToTheFirstStep() {
        val step = genderStep()
        step.fillGenderMale.performClick()
        step.fillGenderNext.performClick()
        // With a gender but no birthday, Next shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        pickBirthday()
        assertEquals("2000-03-04", step.fillGenderBirthday.text.toString())
        assertEquals("2000-03-04", activity.birthday)
        step.fillGenderNext.performClick()
        // With both set, Next shows a confirm dialog, and its ok button moves to the avatar step.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        shadowOf(activity.mainLooper).idle()
        assertTrue(fragment() is FillUserInfoFragment)

        // Back from the avatar step returns to the gender step; back again leaves for the login
        // screen.
        activity.onBackPressed()
        shadowOf(activity.mainLooper).idle()
        assertTrue(fragment() is FillGenderFragment)
        activity.onBackPressed()
        assertEquals(AltezaLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun skipEntersTheAppWithoutANickname() {
        // Skip saves the profile without a nickname, then the activity finishes and starts the
        // main screen.
        avatarStep().fillInfoSkip.performClick()
        waitFor("profile saved") { activity.isFinishing }
        assertEquals(AltezaMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpUploadsTheAvatarAndSavesTheProfile() {
        val step = avatarStep()

        // Pick a picture from the device's library through the image selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val photo = File(pictures, "me.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        step.fillInfoPhoto.performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val rows = ArrayList<View>().also { sheet.findViewsWithText(it, activity.getString(R.string.alteza_string_select_from_library), View.FIND_VIEWS_WITH_TEXT) }
        rows[0].performClick()
        // A start for result is recorded both as a result request and as a plain start. Popping
        // the plain one too leaves the final check reading the main screen's start.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        assertEquals(MultiImageSelectorActivity::class.java.name, pick.intent.component!!.className)
        val selector = Robolectric.buildActivity(MultiImageSelectorActivity::class.java, pick.intent).setup().get()
        ((selector.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout)
            .getChildAt(0).performClick()
        val picked = shadowOf(selector).resultIntent
        assertEquals(listOf(photo.path), picked.getStringArrayListExtra("select_result"))
        step.fillInfoNickname.setText("Cleo")
        // With only a nickname, Submit stays off, because no image has been picked or uploaded
        // yet.
        assertTrue(!step.fillInfoSubmit.isSelected)
        // Feeding the selector's result back to the activity starts the upload.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        // Submit is on once the uploaded image and the nickname are both there.
        waitFor("upload") { step.fillInfoSubmit.isSelected }
        step.fillInfoSubmit.performClick()
        waitFor("profile saved") { activity.isFinishing }
        val saved = rule.server.state.users[AppPreferences.loadUserInfo().uid]!!
        // Female, picked in avatarStep, is saved as gender 2, with the birthday set by
        // pickBirthday.
        assertEquals(listOf("Cleo", 2, "2000-03-04"), listOf(saved.nick_name, saved.gender, saved.birthday))
        // The avatar id must point to an image the server stored from the upload.
        assertTrue(saved.avatar_id > 0 && rule.server.state.images.containsKey(saved.avatar_id))
        assertEquals("Cleo", AppPreferences.loadUserInfo().nick_name)
        // The filled profile enters the app instead of asking again.
        assertEquals(AltezaMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
