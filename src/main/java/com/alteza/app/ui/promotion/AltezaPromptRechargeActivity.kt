package com.alteza.app.ui.promotion

import android.app.Activity
import android.content.Intent
import com.alteza.app.base.AltezaActivity

/** The recharge prompt a banner can open: the smallest version, its offers come with the recharge screens. */
class AltezaPromptRechargeActivity : AltezaActivity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity, amount: Long, from: Int) {
            activity.startActivity(
                Intent(activity, AltezaPromptRechargeActivity::class.java).putExtra("amount", amount).putExtra("from", from)
            )
        }
    }
}
