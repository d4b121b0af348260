/*
 * Every edit path ends in save. Save sends just the changed field to commonApi.updateProfile, with
 * the other parameters left null. It then stores the returned user through updateUserInfo and
 * redraws all rows from AltezaApplication's user2 via bindUser. The nickname comes from an
 * AlertDialog, the birthday from a date picker and the country from AltezaRegionListActivity's
 * result. The avatar comes from the image selector's result and is first uploaded through
 * HeadPictureUploader, so that save can send the upload's id. The voice row of the shared profile
 * layout is hidden here.
 */
package com.alteza.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.binding.ActivityEditProfileBinding
import app.binding.ProfileEditBinding
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.HeadPictureUploader
import com.alteza.app.base.ImageSelectorLauncher
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged
import com.alteza.app.data.event.AltezaEventUserPicsUpdate
import com.alteza.http.model.CommonLoginData
import com.alteza.http.rsp.CommonRsp
import com.bigkoo.pickerview.builder.TimePickerBuilder
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import upload.UploadCallback
import upload.UploadEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The own profile: the avatar, name, birthday and country can be changed; each change is saved to the
 * server at once and announced with AltezaEventProfileUserInfoChanged. Gender and ID are shown only.
 */
class AltezaEditProfileActivity : AltezaActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var rows: ProfileEditBinding
    /**
     * Birthdays are kept as yyyy-MM-dd text; Locale.US keeps the digits ASCII whatever the device
     * language is.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The profile rows are an included layout, so they are bound separately from the
        // activity's own binding.
        rows = ProfileEditBinding.bind(binding.profileEdit)
        rows.voiceMainLayout.visibility = View.GONE
        binding.backButton.setOnClickListener { finish() }
        binding.avatarView.setOnClickListener { ImageSelectorLauncher.openImageSelectorSingle(this, REQUEST_AVATAR) }
        rows.nicknameLayout.setOnClickListener { editNickname() }
        rows.ageLayout.setOnClickListener { pickBirthday() }
        rows.countryLayout.setOnClickListener { AltezaRegionListActivity.start(this) }
        bindUser()
    }

    private fun bindUser() {
        val user = AltezaApplication.getInstance().user2
        ImageLoader.load(user.avatar_url, binding.avatarView, dpToPx(96f), dpToPx(96f))
        rows.nicknameText.text = user.nick_name
        // Any gender value other than 1 is shown as female.
        rows.genderText.setText(if (user.gender == 1) R.string.alteza_string_male else R.string.alteza_string_female)
        rows.ageText.text = user.birthday
        // A user without a country gets an empty name, and null is passed to ImageLoader for the
        // flag.
        rows.countryText.text = user.country?.name
        ImageLoader.load(user.country?.icon, rows.countryView, dpToPx(24f), dpToPx(24f))
        rows.signatureText.text = user.signature
        rows.ucodeText.text = getString(R.string.alteza_string_ucode_str, user.ucode)
    }

    private fun editNickname() {
        val input = EditText(this)
        input.setText(AltezaApplication.getInstance().user2.nick_name)
        AlertDialog.Builder(this)
            .setTitle(R.string.alteza_string_nickname_hint)
            .setView(input)
            .setNegativeButton(R.string.alteza_string_cancel, null)
            .setPositiveButton(R.string.alteza_string_ok) { _, _ ->
                val name = input.text.toString().trim()
                // The text is trimmed, and a blank name sends no request; for example, entering
                // only spaces saves nothing.
                if (name.isNotEmpty()) save(nickname = name)
            }
            .show()
    }

    private fun pickBirthday() {
        val date = Calendar.getInstance()
        // Starts the picker on the stored birthday; a missing or unparsable birthday leaves it at
        // today.
        AltezaApplication.getInstance().user2.birthday?.let { runCatching { dayFormat.parse(it) }.getOrNull() }?.let { date.time = it }
        val start = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 1900, the earliest selectable day;
        // the latest is today.
        start.set(1900, 0, 1)
        TimePickerBuilder(this) { picked, _ -> save(birthday = dayFormat.format(picked)) }
            .setTitleText(getString(R.string.alteza_string_birthday))
            .setCancelText(getString(R.string.alteza_string_cancel))
            .setSubmitText(getString(R.string.alteza_string_confirm))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(date)
            .setRangDate(start, Calendar.getInstance())
            .build()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen, or a result without data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A missing region id reads as 0 and is still sent to save.
            REQUEST_REGION -> save(countryRegionId = data.getLongExtra("regionlistactivity_country_region_id", 0))
            // Selection is single: only the first returned path is uploaded, and an empty or
            // missing list uploads nothing.
            REQUEST_AVATAR -> data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT)?.firstOrNull()?.let { uploadAvatar(it) }
        }
    }

    private fun uploadAvatar(path: String) {
        showLoading()
        addDisposable(HeadPictureUploader.upload(path)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : UploadCallback() {
                override fun onSuccess(event: UploadEvent) {
                    // Chains into save so that the profile points at the uploaded image's id.
                    save(avatarId = event.result()!!.id)
                }

                override fun onEnd() {
                    hideLoading()
                }
            }))
    }

    private fun save(nickname: String? = null, birthday: String? = null, avatarId: Long? = null, countryRegionId: Long? = null) {
        showLoading()
        addDisposable(AltezaApplication.getInstance().commonApi.updateProfile(nickname, birthday, avatarId, countryRegionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                    if (handleError(rsp)) return
                    AltezaApplication.getInstance().updateUserInfo(rsp.data.user)
                    bindUser()
                    AltezaApplication.getEventBus().post(AltezaEventProfileUserInfoChanged())
                    // Only an avatar change also posts AltezaEventUserPicsUpdate, on top of the
                    // general profile event.
                    if (avatarId != null) AltezaApplication.getEventBus().post(AltezaEventUserPicsUpdate())
                }

                override fun onEnd() {
                    hideLoading()
                }
            }))
    }

    companion object launcher {
        /**
         * Request codes used when launching screens for a result; onActivityResult tells the
         * avatar and region answers apart by these codes.
         */
        private const val REQUEST_AVATAR = 3021
        /** AltezaRegionListActivity answers this request. */
        const val REQUEST_REGION = 1009

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AltezaEditProfileActivity::class.java))
        }
    }
}
