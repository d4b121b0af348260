package com.alteza.app.ui.promotion

import android.app.Activity
import android.content.Intent
import com.alteza.app.base.AltezaActivity

/** The recharge prompt (the coins issue writes its screen); only what the match page starts is here. */
class AltezaPromptRechargeActivity : AltezaActivity() {
    companion object {
        fun start(activity: Activity, uid: Long, fromType: Int) {
            activity.startActivity(Intent(activity, AltezaPromptRechargeActivity::class.java))
        }
    }
}
