/*
 * Provides the entry screen with four sign-in routes, and every route is blocked until the terms
 * checkbox is ticked. Google and Facebook hand back tokens through onActivityResult. A Yandex
 * token and an account-login response arrive as EventBus events from elsewhere. Token routes
 * converge on loginWithToken. Each success path follows the same order: store the user, session
 * and secret key, reload the application's user info, call onLogin, enter the app and finish.
 * Token and account logins also report an Adjust event. A failed response goes to showLoginError,
 * and the socket is disconnected each time the screen resumes.
 */
package com.alteza.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import callback.HttpCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventAppOverdueSession
import com.alteza.app.data.event.AltezaEventUserLoginSync
import com.alteza.app.data.event.AltezaEventYandexLoginInfo
import com.alteza.http.model.CommonLoginData
import com.alteza.http.rsp.CommonRsp
import app.binding.LoginBinding
import dialog.ConfirmDialog
import utils.DensityUtils
import helper.ToastHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ToastUtils

class AltezaLoginActivity : AltezaActivity() {

    companion object {
        /**
         * handleLoginOption uses this to choose the flow for whichever view was clicked.
         */
        enum class LoginType {
            QuickLogin, FacebookLogin, GoogleLogin, UserLogin
        }
    }

    /**
     * This client is built in initSocialLogin and signed out in onDestroy.
     */
    private var googleClient: GoogleSignInClient? = null
    /**
     * This object must receive every activity result, because it is how the Facebook login result
     * reaches the callback registered in initSocialLogin.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * This holds the last error dialog shown, so showErrorDialog can cancel it before showing a
     * new one.
     */
    private var errorDialog: ConfirmDialog? = null

    private lateinit var binding: LoginBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are offered to Facebook first. A result that is not Facebook's still goes on to
        // the Google check below.
        if (callbackManager != null) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        //GoogleSignIn
        if (requestCode == 10001) {
            // Request code 10001 must match the one passed to startActivityForResult in
            // loginWithGoogle.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task);
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        initSocialLogin()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Google account is signed out when the screen goes, so the next Google login asks for
        // an account again.
        googleClient?.signOut()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventYandexLoginInfo?) {
        if (event == null) return
        // An ack of 0 means a token should be present. With an ack of 2 the event's access_denied
        // text is shown if present. Any other value gets the generic error toast.
        when (event.ack) {
            0 -> {
                if (TextUtils.isEmpty(event.access_token)) {
                    ToastHelper.Instance.showToast("Login onError", Toast.LENGTH_SHORT)
                } else {
                    // The type 8 tells socialLogin that this token came from Yandex.
                    loginWithToken(event.access_token, 8)
                }
            }
            2 -> {
                ToastHelper.Instance.showToast(if (!TextUtils.isEmpty(event.access_denied)) event.access_denied else "Login onError", Toast.LENGTH_SHORT)
            }
            else -> {
                ToastHelper.Instance.showToast("Login onError", Toast.LENGTH_SHORT)
            }
        }

    }

    /**
     * Account-login results arrive here from AltezaUserLoginPageActivity, including code 9040,
     * which ends up in the error dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventUserLoginSync?) {
        if (event == null) return

        // An event without a response is ignored, and the loading state is left untouched.
        val resp = event.resp
        if (resp != null) {
            // This success path follows the same order as loginWithToken, so the stored session
            // and secret key exist before onLogin runs.
            if (resp.code == 0) {
                val user = User(resp.data.user)
                AppPreferences.saveUserInfo(user)
                AppPreferences.saveSession(resp.data.session)
                AppPreferences.saveSecretKey(resp.data.secret)

                AltezaApplication.getInstance().loadUserInfo()
                AltezaApplication.getInstance().onLogin()

                hideLoading()
                trackUserLogin(user.uid)

                ProfileNavigator.enterApp(this)
                finish()
            } else {
                // A code of 9040 ends in the confirm dialog, and any other code ends in a toast.
                showLoginError(resp)
            }
        }

    }

    // An expired session is ignored on the login screen
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: AltezaEventAppOverdueSession?) {

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the account-login page, and not only
        // on first display.
        AltezaApplication.getApplicationInstance().disconnectSocket()
    }

    private fun initViews() {
        //添加底部NavBar高度margin
        val isShow = DensityUtils.hasNavigationBar(this)
        // Say the margin is 16px and the navigation bar is 48px; the terms line then sits 64px
        // above the bottom. The addition runs once, because initViews is called only from
        // onCreate.
        if (isShow) {
            val height = DensityUtils.getNavigationBarHeight(this)
            (binding.termslineLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin += height
        }

        ToastHelper.Instance.styleText(binding.facebookLoginText)
        ToastHelper.Instance.styleText(binding.googleLoginText)
        ToastHelper.Instance.styleText(binding.quickLoginText)

        // All four buttons go through handleLoginOption, so the terms check applies to each of
        // them.
        binding.quickLoginView.setOnClickListener {
            handleLoginOption(LoginType.QuickLogin)
        }
        binding.facebookLoginView.setOnClickListener {
            handleLoginOption(LoginType.FacebookLogin)
        }
        binding.googleLoginView.setOnClickListener {
            handleLoginOption(LoginType.GoogleLogin)
        }
        binding.userLogin.setOnClickListener {
            handleLoginOption(LoginType.UserLogin)
        }

        // Quick login is hidden in the Google Play build
        if (TextUtils.equals("googleplay", "googleplay")) {
            binding.quickLoginView.visibility = View.GONE
        } else {
            binding.quickLoginView.visibility = View.VISIBLE
        }
    }

    private fun handleLoginOption(loginType: LoginType) {
        // When the terms are unticked, a tip is shown and no login flow starts.
        if (!binding.termslineLayout.isChecked()) {
            ToastUtils.showToastRes(R.string.alteza_string_login_tips)
            return
        }
        when (loginType) {
            LoginType.QuickLogin -> {
                loginQuick()
            }
            LoginType.GoogleLogin -> {
                loginWithGoogle()
            }
            LoginType.FacebookLogin -> {
                loginWithFacebook()
            }
            LoginType.UserLogin -> {
                openUserLogin()
            }
        }
    }

    private fun initSocialLogin() {
        // The id token is requested with the web client id, so the account returned in
        // handleGoogleSignInResult carries an idToken.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .build()
        googleClient = GoogleSignIn.getClient(this, gso)

        callbackManager = CallbackManager.Factory.create()
        // This callback is registered once per activity. It fires only after callbackManager is
        // fed from onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Toast.makeText(this@AltezaLoginActivity, "Login onCancel", Toast.LENGTH_SHORT).show()
            }

            override fun onError(error: FacebookException) {
                error.printStackTrace()
                Toast.makeText(this@AltezaLoginActivity, "Login onError", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: LoginResult) {
                if (TextUtils.isEmpty(result.accessToken.token)) {
                    Toast.makeText(this@AltezaLoginActivity, "FB get Token is Empty", Toast.LENGTH_SHORT).show()
                } else {
                    // The type 6 marks a Facebook token for socialLogin.
                    loginWithToken(result.accessToken.token, 6)
                }
            }
        })
    }

    private fun loginQuick() {
        // Unlike loginWithToken, this route does not check the client info JSON for emptiness
        // before it is sent.
        val info = AltezaApplication.getApplicationInstance().clientInfo.toJson()
        addDisposable(AltezaApplication.getInstance().commonApi.quickLogin(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                    if (rsp.code == 0) {
                        // The quick-login success path does not call trackUserLogin.
                        AppPreferences.saveUserInfo(User(rsp.data.user))
                        AppPreferences.saveSession(rsp.data.session)
                        AppPreferences.saveSecretKey(rsp.data.secret)

                        AltezaApplication.getInstance().loadUserInfo()
                        AltezaApplication.getInstance().onLogin()

                        hideLoading()
                        ProfileNavigator.enterApp(this@AltezaLoginActivity)
                        finish()
                        finish()
                    } else {
                        showLoginError(rsp)
                    }
                }

                override fun onFailure(msg: String) {
                    ToastUtils.showToast(msg)
                }

                // The loading indicator is shown in onStart and cleared in onEnd, so a failed
                // request also removes it.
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

    private fun openUserLogin() {
        // This activity gets no result back from the page it opens. The outcome returns as an
        // AltezaEventUserLoginSync event handled above.
        val intent = Intent(this, AltezaUserLoginPageActivity::class.java)
        startActivity(intent)
    }

    private fun loginWithFacebook() {
        val accessToken = AccessToken.getCurrentAccessToken()
        // An unexpired token is reused without showing the Facebook dialog. Otherwise the dialog
        // runs and its result comes back through callbackManager.
        if (accessToken == null || accessToken.isExpired) {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        } else {
            loginWithToken(accessToken.token, 6)
        }
    }

    private fun loginWithGoogle() {
        // googleClient is set in onCreate before any click can reach here.
        val signInIntent = googleClient?.signInIntent
        startActivityForResult(signInIntent, 10001)
    }

    private fun handleGoogleSignInResult(completeTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled, and the
            // catch below turns that into a toast.
            val ret = completeTask.getResult(ApiException::class.java)
            // An account without an idToken starts nothing and shows no message.
            if(ret != null && !TextUtils.isEmpty(ret.idToken)) {
                loginWithToken(ret.idToken, 5)
            }
        } catch (e: ApiException) {
            Toast.makeText(this, "Login onError", Toast.LENGTH_SHORT).show()
        }
    }

    // type: 5 Google, 6 Facebook, 8 Yandex
    private fun loginWithToken(token: String?, type: Int) {
        // An empty token or empty client info returns silently, with no toast and no loading
        // state.
        if (TextUtils.isEmpty(token)) return
        val info = AltezaApplication.getInstance().clientInfo.toJson()
        if (TextUtils.isEmpty(info)) return
        // The token is non-null here because of the isEmpty check above. The type argument carries
        // 5, 6 or 8 depending on the caller.
        addDisposable(AltezaApplication.getInstance().commonApi.socialLogin(1, type, token!!, info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                    if (rsp.code == 0) {
                        val user = User(rsp.data.user)
                        AppPreferences.saveUserInfo(user)
                        AppPreferences.saveSession(rsp.data.session)
                        AppPreferences.saveSecretKey(rsp.data.secret)

                        AltezaApplication.getInstance().loadUserInfo()
                        AltezaApplication.getInstance().onLogin()

                        hideLoading()
                        // The login is tracked with the new uid only after a successful response
                        // and before the app is entered.
                        trackUserLogin(user.uid)

                        ProfileNavigator.enterApp(this@AltezaLoginActivity)
                        finish()
                    } else {
                        showLoginError(rsp)
                    }
                }

                override fun onFailure(msg: String) {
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


    /**
     * A null message still opens the 9040 dialog. For other codes, only a non-empty message is
     * shown.
     */
    private fun showLoginError(rsp: CommonRsp<CommonLoginData>) {
        if (rsp.code == 9040) {
            showErrorDialog(rsp.msg)
        } else {
            val msg = rsp.msg
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg)
            }
        }
    }

    private fun trackUserLogin(uid: Long) {
        // The event carries the uid as a user_id callback parameter.
        val adjustEvent = AdjustEvent("9fi1pl")
        adjustEvent.addCallbackParameter("user_id", uid.toString())
        Adjust.trackEvent(adjustEvent)
    }

    private fun showErrorDialog(msg: String?) {
        // Any previous dialog is cancelled first, so repeated errors never stack more than one
        // dialog.
        if (errorDialog != null) {
            errorDialog!!.cancel()
            errorDialog = null
        }
        val confirmDialog = ConfirmDialog(this)
        errorDialog = confirmDialog
        confirmDialog.setContentText(msg)
        confirmDialog.setConfirmText(getString(R.string.alteza_string_got_it))
        confirmDialog.showConfirmOnly()
        // Confirm only closes the dialog, and the user stays on the login screen to try again.
        confirmDialog.setOnConfirmClickListener(View.OnClickListener {
            confirmDialog.dismiss()
        })
        confirmDialog.show()
    }
}
