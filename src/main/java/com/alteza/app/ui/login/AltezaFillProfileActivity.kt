/*
 * Runs a two-step profile setup and then sends the result to the server. Each step is a fragment
 * placed in main_container, and each one is added to the back stack, so Back walks from the second
 * step to the first and then leaves for the login screen. The public fields hold the values that
 * submitProfile sends, and nothing in this class writes them. They must be filled in before
 * submitProfile runs. On a response with code 0, the returned user is stored, the application
 * reloads its user info, and the app is entered.
 */
package com.alteza.app.ui.login

import android.os.Bundle
import android.text.TextUtils
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.User
import com.alteza.http.model.CommonLoginData
import com.alteza.http.model.HttpImage
import com.alteza.http.rsp.CommonRsp
import app.ui.fillprofile.FillGenderFragment
import app.ui.fillprofile.FillUserInfoFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ToastUtils

open class AltezaFillProfileActivity : AltezaActivity() {

    /**
     * These are read only by submitProfile. Unset values go out as they are: avatar id 0,
     * Gender.NONE, and empty birthday and nickname strings.
     */
    var avatar: HttpImage? = null
    var gender = FillGenderFragment.Companion.Gender.NONE
    var birthday = ""
    var nickname = ""

    private var genderFragment: FillGenderFragment? = null
    private var avatarFragment: FillUserInfoFragment? = null

    override fun onBackPressed() {
        // With the gender step alone the back stack holds 1 entry, and on the second step it holds
        // 2. So Back from the second step pops to gender, while Back from gender opens the login
        // screen instead of leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            ProfileNavigator.launch(this, AltezaLoginActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alteza_layout_activity_fillprofile)
        showInitialFragment()
    }

    private fun showInitialFragment() {
        showGenderFragment()
    }

    private fun showGenderFragment() {
        // This runs only from onCreate, so on a fresh screen the gender step is the first
        // back-stack entry.
        genderFragment = FillGenderFragment()
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.replace(R.id.main_container, genderFragment!!)
        transaction.commit()
    }

    /**
     * Called from outside this class to move to the second step. Being on the back stack, this
     * step returns to the gender step on Back.
     */
    fun showAvatarFragment() {
        avatarFragment = FillUserInfoFragment()
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.replace(R.id.main_container, avatarFragment!!)
        transaction.commit()
    }

    fun submitProfile() {
        // When no avatar has been set, 0 is sent as its id.
        val avatarId = avatar?.id ?: 0L
        // The gender is sent as its enum position, so reordering the Gender constants changes the
        // number the server receives.
        addDisposable(AltezaApplication.getInstance().getCommonApi().fillProfile(nickname,
            gender.ordinal,birthday,avatarId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
            override fun onSuccess(rsp: CommonRsp<CommonLoginData>) {
                if (rsp.code == 0) {
                    val user = User(rsp.data.user)
                    // Only the user info is saved here, and the stored session and secret key are
                    // left as they are.
                    AppPreferences.saveUserInfo(user)
                    AltezaApplication.getApplicationInstance().loadUserInfo()

                    hideLoading()
                    // The activity finishes before enterApp is called, so this screen does not
                    // stay under the app.
                    finish()
                    ProfileNavigator.enterApp(this@AltezaFillProfileActivity)
                } else {
                    // On a non-zero code nothing is shown unless the server sent a non-empty
                    // message.
                    val msg = rsp.msg
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showToast(msg!!)
                    }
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
}
