/*
 * Asks the server for a match as soon as it opens. On success it shows the matched user's name and
 * avatar, hands off to the call screen as caller with SOURCE_MATCH, and closes. A request error or
 * a failed answer shows a toast and closes the screen, so it never stays open without a match.
 */
package com.alteza.app.ui.call.match

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityMatchBinding
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.User
import com.alteza.app.ui.call.AltezaPhoneCallActivity
import com.alteza.http.rsp.CommonRsp
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ToastUtils

/** Matching: the server picks an online user who is not in a call, and the call to them is placed. */
class AltezaMatchActivity : AltezaActivity() {
    private lateinit var binding: ActivityMatchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addDisposable(
            AltezaApplication.getInstance().commonApi.matchUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<User>>() {
                    override fun onSuccess(rsp: CommonRsp<User>) {
                        val user = rsp.data
                        // A nonzero code or an empty payload counts as a failure, and the server's
                        // message is toasted.
                        if (rsp.code != 0 || user == null) {
                            ToastUtils.showToast(rsp.msg)
                            finish()
                            return
                        }
                        binding.matchText.text = user.nick_name
                        ImageLoader.load(user.avatar_url, binding.matchHead, dpToPx(96f), dpToPx(96f))
                        // The call screen places the invite itself. start does nothing if a call
                        // screen is already open, and this screen closes either way.
                        AltezaPhoneCallActivity.start(
                            this@AltezaMatchActivity, AltezaPhoneCallActivity.CallRequest(user, true, SOURCE_MATCH)
                        )
                        // Finishing right after start takes this screen off the back stack, so
                        // leaving the call screen does not return here.
                        finish()
                    }

                    override fun onFailure(msg: String) {
                        ToastUtils.showToast(msg)
                        finish()
                    }
                })
        )
    }

    companion object {
        /** The source type of a call placed by matching (the recharge prompt uses the same 13 for the match). */
        private const val SOURCE_MATCH = 13

        /**
         * Takes no extras; matching starts in onCreate.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AltezaMatchActivity::class.java))
        }
    }
}
