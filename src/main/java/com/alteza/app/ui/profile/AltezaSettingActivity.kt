/*
 * Runs the settings screen: version label, block list, privacy and EULA links, logout and a
 * disable-account option. Logout and disable-account each go through a confirm dialog held in a
 * field, and onDestroy dismisses whichever dialogs are still held. Both routes end in logout(),
 * which posts a back-to-main event, clears the application session, opens the profile navigator's
 * launch screen and finishes this activity. Disable-account first needs a server call that
 * handleError does not treat as an error.
 */
package com.alteza.app.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.DefaultKeyProvider
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.event.AltezaEventAppBackToMainPage
import com.alteza.http.rsp.CommonRsp
import app.binding.SettingBinding
import dialog.ConfirmDialog
import utils.LogoutObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AltezaSettingActivity : AltezaActivity() {
    private lateinit var binding: SettingBinding
    private var exitDialog: ConfirmDialog? = null
    private var disableAccountDialog: ConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        exitDialog?.dismiss()
        exitDialog = null
        disableAccountDialog?.dismiss()
        disableAccountDialog = null
    }

    /**
     * This override is empty, so this screen ignores AltezaEventAppBackToMainPage, including the
     * one it posts in logout. It closes through finish() instead.
     */
    override fun onEventMainThread(event: AltezaEventAppBackToMainPage) {}

    private fun initViews() {
        // The version label formats the literal "1.0.1" into the alteza_string_app_v resource.
        binding.versionText.text = getString(R.string.alteza_string_app_v, "1.0.1")

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.blockListItem.setOnClickListener {
            AltezaBlockListActivity.start(this)
        }
        binding.exitButton.setOnClickListener { showExitDialog() }
        binding.disableAccountItem.setOnClickListener { showDisableAccountDialog() }
        binding.privacyItem.setOnClickListener {
            ProfileNavigator.openUrl(this, DefaultKeyProvider.getInstance().buildURLs.privacyURL)
        }
        binding.eulaItem.setOnClickListener {
            ProfileNavigator.openUrl(this, DefaultKeyProvider.getInstance().buildURLs.eulaURL)
        }
        // The disable-account item is hidden after its listener is set, so the dialog cannot be
        // reached from this layout while the item stays hidden.
        binding.disableAccountItem.visibility = View.GONE
        doNothing()
    }

    private fun showExitDialog() {
        // Each call creates a new dialog and replaces the field. onDestroy dismisses only the
        // dialog stored last.
        exitDialog = ConfirmDialog(this)
        exitDialog?.setMessage(getString(R.string.alteza_string_confirm_exit))
        exitDialog?.setConfirmText(getString(R.string.alteza_string_ok))
        exitDialog?.setOnConfirmListener {
            logout()
        }
        exitDialog?.show()
    }

    private fun showDisableAccountDialog() {
        disableAccountDialog = ConfirmDialog(this)
        disableAccountDialog?.setMessage(getString(R.string.alteza_string_disable_account_title))
        disableAccountDialog?.setConfirmText(getString(R.string.alteza_string_ok))
        disableAccountDialog?.setOnConfirmListener {
            requestDisableAccount()
        }
        disableAccountDialog?.show()
    }

    private fun requestDisableAccount() {
        addDisposable(AltezaApplication.getInstance().commonApi.disableAccount().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(object : HttpCallback<CommonRsp<*>>() {
            override fun onSuccess(commonRsp: CommonRsp<*>) {
                // The session is cleared only when handleError returns false for the response.
                // Otherwise the user stays logged in on this screen.
                if (!handleError(commonRsp)) {
                    this@AltezaSettingActivity.logout()
                }
            }

            override fun onEnd() {
                super.onEnd()
                this@AltezaSettingActivity.hideLoading()
            }
        }))
    }

    /**
     * The server logout request is sent without waiting for a response. Local session state is
     * then cleared at once, the login screen opens and this screen closes.
     */
    private fun logout() {
        addDisposable(AltezaApplication.getInstance().apiService.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(LogoutObserver()))
        // The event is posted before the application clears its session state, so subscribers
        // handle it while that state is still in place.
        AltezaApplication.getEventBus().post(AltezaEventAppBackToMainPage())
        AltezaApplication.getApplicationInstance().logout()
        ProfileNavigator.launch(this)
        finish()
    }

    @SuppressLint("CheckResult")
    private fun doNothing() {
    }
}
