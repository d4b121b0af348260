/*
 * Lets a user choose a new login password and submit it with a captcha passed in by the screen
 * that opened this one. Two masked fields each have a show/hide toggle and a text watcher. The
 * watchers keep the submit button enabled only while both fields hold non-blank text. On submit
 * the trimmed values must match before the reset request goes out. A success code sends the user
 * back, and the loading indicator shown before the request is hidden again in onEnd.
 */
package com.alteza.app.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.http.rsp.CommonRsp
import app.binding.LoginPasswordBinding
import font.FontHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ToastUtils

class AltezaLoginPasswordActivity : AltezaActivity() {
    private lateinit var binding: LoginPasswordBinding
    /**
     * These two flags track each toggle. They start false to match the password masking that
     * onCreate applies to both fields.
     */
    private var passwordVisible: Boolean = false
    private var confirmPasswordVisible: Boolean = false
    /**
     * The captcha comes from the launching intent and is sent unchanged with the reset request.
     */
    private var captcha: String = ""

    /**
     * Submit is enabled only when both fields hold more than spaces, as submit sends the trimmed
     * text. Matching is checked on submit.
     */
    private fun refreshSubmitState() {
        val hasPassword = binding.editNewPassword.text.isNotBlank()
        val hasConfirmPassword = binding.editNewPasswordAgain.text.isNotBlank()
        binding.submitButton.isEnabled = hasPassword && hasConfirmPassword
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FontHelper.setUp(this)
        FontHelper.setUpToolbar(this, binding.toolbar)

        // Without a "captcha" extra, setup stops here. The watchers, toggles and submit listener
        // are then never attached, and the button keeps its layout state.
        captcha = intent.getStringExtra("captcha") ?: return

        binding.backButton.setOnClickListener { onBackPressed() }

        binding.editNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.editNewPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()

        // Both fields get the same watcher, so an edit to either one re-checks both fields
        // together.
        binding.editNewPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }
        })

        binding.editNewPasswordAgain.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }
        })

        // Each tap flips the flag and swaps the transformation. HideReturnsTransformationMethod
        // shows the typed characters, and PasswordTransformationMethod masks them again.
        binding.toggleNewPassword.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                binding.editNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.editNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.toggleConfirmPassword.setOnClickListener {
            confirmPasswordVisible = !confirmPasswordVisible
            if (confirmPasswordVisible) {
                binding.editNewPasswordAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.editNewPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        // The button starts disabled and is enabled only after a watcher sees text in both fields.
        binding.submitButton.isEnabled = false

        binding.submitButton.setOnClickListener { submitPasswordReset() }
    }

    private fun submitPasswordReset() {
        // Both values are trimmed before they are compared, so "abc " and "abc" count as equal and
        // the padded form is never sent.
        val password = binding.editNewPassword.text.trim().toString()
        val confirm = binding.editNewPasswordAgain.text.trim().toString()
        if (password != confirm) {
            ToastUtils.show(R.string.alteza_string_password_not_equal, Toast.LENGTH_LONG)
            return
        }
        showLoading()
        // The request carries the current user's mobile, the stored captcha, the trimmed new
        // password read again from the field, and 1. Work runs on the io scheduler and callbacks
        // arrive on the main thread, so the UI can be touched here.
        addDisposable(AltezaApplication.getInstance().commonApi.resetPassword(AltezaApplication.getInstance().user2.mobile, captcha, binding.editNewPassword.text.trim().toString(), 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(object : HttpCallback<CommonRsp<*>>() {
            override fun onSuccess(commonRsp: CommonRsp<*>) {
                // The server's message is shown whatever the code is. Only code 0 then closes this
                // screen.
                showResponseMessage(commonRsp)
                if (commonRsp.code == 0) {
                    this@AltezaLoginPasswordActivity.onBackPressed()
                }
            }

            // onEnd hides the loading indicator that submitPasswordReset showed before starting
            // the request.
            override fun onEnd() {
                super.onEnd()
                this@AltezaLoginPasswordActivity.hideLoading()
            }
        }))
    }
}
