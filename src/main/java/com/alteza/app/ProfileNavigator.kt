package com.alteza.app

import android.app.Activity
import android.content.Intent
import com.alteza.app.ui.login.AltezaLoginActivity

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

    @JvmStatic
    fun enterApp(activity: Activity) {
    }
}
