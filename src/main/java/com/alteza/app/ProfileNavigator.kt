package com.alteza.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import callback.HttpCallback
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.User
import com.alteza.app.ui.call.AltezaPhoneCallActivity
import com.alteza.app.ui.chat.AltezaPrivateChatActivity
import com.alteza.app.ui.login.AltezaFillProfileActivity
import com.alteza.app.ui.login.AltezaLoginActivity
import com.alteza.app.ui.profile.AltezaProfileDetailActivity
import com.alteza.http.model.CommonLoginData
import com.alteza.http.rsp.CommonRsp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.nereo.multi_image_selector.MultiImageSelectorActivity

/** Opens the app's screens: the first screen after the splash, and where a logged-in user enters. */
object ProfileNavigator {
    /** A logged-out user goes to the login screen; a logged-in one enters the app. */
    @JvmStatic
    fun launch(activity: Activity) {
        if (AltezaApplication.getInstance().isLoggedIn) {
            enterApp(activity)
        } else {
            launch(activity, AltezaLoginActivity::class.java)
        }
    }

    @JvmStatic
    fun launch(activity: Activity, target: Class<out Activity>) {
        activity.startActivity(Intent(activity, target))
    }

    /** A new account first fills its profile (gender and birthday; the name may be skipped); then the main screen. */
    @JvmStatic
    fun enterApp(activity: Activity) {
        if (needsProfile(AltezaApplication.getInstance().user2)) {
            launch(activity, AltezaFillProfileActivity::class.java)
        } else {
            launch(activity, AltezaMainActivity::class.java)
        }
    }

    private fun needsProfile(user: User): Boolean = user.gender <= 0 || user.birthday.isNullOrEmpty()

    /** A photo from the device camera; the result carries its path as SELECTED_FILE_PATH_PARAM. */
    @JvmStatic
    fun openCamera(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(cameraIntent(activity), requestCode)
    }

    @JvmStatic
    fun openCameraFromFragment(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), requestCode)
    }

    private fun cameraIntent(context: android.content.Context) =
        Intent(context, MultiImageSelectorActivity::class.java).putExtra(MultiImageSelectorActivity.EXTRA_TAKE_PHOTO, true)

    /** A web page, in the browser. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Another user's profile by uid; the screen loads the user. */
    @JvmStatic
    fun openUserProfile(activity: Activity, uid: Long) {
        AltezaProfileDetailActivity.startById(activity, uid)
    }

    /** Another user's profile (source: where it was opened from; the screen reads none). */
    @JvmStatic
    fun openProfile(activity: Activity, user: User, source: Int) {
        AltezaProfileDetailActivity.startWithUser(activity, user)
    }

    /** A user's profile from the home lists. */
    @JvmStatic
    fun openProfile(context: Context?, user: User) {
        context?.let { AltezaProfileDetailActivity.startWithUser(it, user) }
    }

    @JvmStatic
    fun openProfile(activity: Activity, uid: Long) {
        AltezaProfileDetailActivity.startById(activity, uid)
    }

    @JvmStatic
    fun openUser(activity: Activity, user: User, source: Int) {
        AltezaProfileDetailActivity.startWithUser(activity, user)
    }

    /** A chat with a user, in the chat room. */
    @JvmStatic
    fun openChat(activity: Activity, user: User, source: Int) {
        AltezaPrivateChatActivity.start(activity, user.uid)
    }

    @JvmStatic
    fun startChat(activity: Activity, user: User, source: Int) {
        AltezaPrivateChatActivity.start(activity, user.uid)
    }

    /** A link (scheme://...) or one of the app's screens named by its class. */
    @JvmStatic
    fun openScheme(activity: Activity, scheme: String) {
        start(activity, if (scheme.contains("://")) Intent(Intent.ACTION_VIEW, Uri.parse(scheme)) else Intent().setClassName(activity, scheme))
    }

    private fun start(activity: Activity, intent: Intent) {
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }

    /** The profile's chat button (chat_to): the chat with uid. */
    @JvmStatic
    fun openChatByUid(activity: Activity, uid: Long) {
        openChat(activity, User().also { it.uid = uid }, 2)
    }

    /** The profile's video area (the call button and its price): a call to the user (source 2: the profile). */
    @JvmStatic
    fun callUser(activity: Activity, user: User, source: Int) {
        AltezaPhoneCallActivity.start(activity, AltezaPhoneCallActivity.CallRequest(user, true, source))
    }

    /** A user's profile by uid. */
    @JvmStatic
    fun openProfileByUid(context: Context, uid: Long) {
        AltezaProfileDetailActivity.startById(context, uid)
    }

    @JvmStatic
    fun openUserProfile(activity: AltezaActivity, user: User, source: Int) = openProfileByUid(activity, user.uid)

    /** A user's room: a call with the user (source 18: the feed), as the profile's video area places it. */
    @JvmStatic
    fun openRoom(activity: AltezaActivity, uid: Long) {
        activity.addDisposable(AltezaApplication.getInstance().getApiService().getUserInfo(uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                override fun onSuccess(result: CommonRsp<CommonLoginData>) {
                    if (result.code == 0 && result.data?.user != null) callUser(activity, User(result.data.user), 18)
                }
            }))
    }

    /** A conversation of the chat list by its box id, in the chat room. */
    @JvmStatic
    fun openChat(activity: Activity, chatBoxId: Long) {
        AltezaPrivateChatActivity.open(activity, chatBoxId)
    }
}
