package com.alteza.app.ui.call

import android.app.Activity
import android.content.Intent
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.User

/** The call screen (issue 12 writes it; this is only what the chat room's call button needs to build). */
class AltezaPhoneCallActivity : AltezaActivity() {
    class CallRequest(val user: User?, val isCaller: Boolean, val sourceType: Int)

    companion object {
        @JvmStatic
        fun start(activity: Activity, request: CallRequest) {
            activity.startActivity(Intent(activity, AltezaPhoneCallActivity::class.java))
        }
    }
}
