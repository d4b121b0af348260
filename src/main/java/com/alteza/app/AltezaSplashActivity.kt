package com.alteza.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alteza.app.base.AltezaActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import screen.ScreenUtils
import utils.LogoutObserver
import java.util.concurrent.TimeUnit

/**
 * Splash screen that launches the next screen (login, or the app for a logged-in user) and closes
 * itself with no transition animation.
 * It also keeps ScreenUtils' stored screen height at least as tall as this layout's root.
 */
class AltezaSplashActivity : AltezaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.alteza_layout_activity_splash)
        ScreenUtils.init(this)

        // Posting defers the read until after the first layout pass. Reading the height directly
        // in onCreate would give 0.
        findViewById<View>(R.id.root_view).post { adjustRootHeight() }

        Observable.empty<Any>()
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { navigateNext() }
            .subscribeWith(LogoutObserver()).let { addDisposable(it) }
    }

    private fun adjustRootHeight() {
        val rootHeight = findViewById<View>(R.id.root_view).height
        // The stored screen height only ever grows here. A root shorter than the stored value
        // leaves it unchanged.
        if (rootHeight > ScreenUtils.getScreenHeight()) {
            ScreenUtils.setScreenHeight(findViewById<View>(R.id.root_view).height)
        }
    }

    private fun navigateNext() {
        // Launch first, then finish, so this screen is not left on the back stack.
        ProfileNavigator.launch(this)
        finish()
    }

    /**
     * Passing 0, 0 right after starting or finishing turns off the default window transition for
     * every launch made from this screen.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
