/*
 * Reads an account id and password, rejects blank input with a toast, and sends them with the
 * client info JSON to the account-login endpoint. The id always goes out with a "+" prefix. Codes
 * other than 0 and 9040 stay on this page as a toast. Cancel simply closes the page without
 * posting anything.
 */
package com.alteza.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.event.AltezaEventUserLoginSync
import com.alteza.http.model.CommonLoginData
import com.alteza.http.rsp.CommonRsp
import app.binding.ActivityUserLoginPageBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ToastUtils

/**
 * Account and password login. On success, or on code 9040, it passes the response to
 * AltezaLoginActivity by event and closes itself. The login screen does the saving and navigation.
 */
class AltezaUserLoginPageActivity : AltezaActivity() {

    /**
     * This is inflated in onCreate before setupViews and bindClickListeners, and both of those
     * read it.
     */
    private lateinit var binding: ActivityUserLoginPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserLoginPageBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        setupViews()
        bindClickListeners()
    }

    private fun setupViews() {

    }

    private fun submitLogin() {
        val id = binding.bindingAccountEditText.text!!.toString()
        // The blank check looks at the trimmed text, but the untrimmed text is sent. For example,
        // an entry of "123" goes out as "+123".
        if (TextUtils.isEmpty(id.trim())) {
            ToastUtils.showToast(getString(R.string.alteza_string_login_other_id))
            return
        }
        val pwd = binding.bindingPwdEditText.text!!.toString()
        if (TextUtils.isEmpty(pwd.trim())) {
            ToastUtils.showToast(getString(R.string.alteza_string_login_other_pwd))
            return
        }

        val info = AltezaApplication.getInstance().clientInfo.toJson()
        // Empty client info stops the request with no message shown.
        if (TextUtils.isEmpty(info)) return

        addDisposable(AltezaApplication.getInstance().commonApi.accountLogin(
                "+$id",
                pwd,
                info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                    override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                        hideLoading()
                        // Only these two codes leave the page. The event reaches
                        // AltezaLoginActivity while it is still open underneath.
                        if (rsp.code == 0 || rsp.code == 9040) {
                            // The login screen finishes the sign-in
                            AltezaApplication.getEventBus().post(AltezaEventUserLoginSync(rsp))
                            finish()
                        } else {
                            // For any other code the page stays open so the user can edit and
                            // retry. A message is shown only if the server sent one.
                            val msg = rsp.msg
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showToast(msg)
                            }
                        }
                    }

                    override fun onFailure(msg: String) {
                        // A transport failure also keeps the page open and shows the failure
                        // message.
                        ToastUtils.showToast(msg)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        hideLoading()
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                }))
    }

    private fun bindClickListeners() {
        // Cancel finishes without posting an event, so the login screen sees nothing and stays as
        // it was.
        binding.clickCancel.setOnClickListener(View.OnClickListener {
            finish()
        })

        binding.clickToLogin.setOnClickListener(View.OnClickListener {
            submitLogin()
        })
    }
}
