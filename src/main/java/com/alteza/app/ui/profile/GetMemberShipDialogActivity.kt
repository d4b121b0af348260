package com.alteza.app.ui.profile

import android.app.Activity
import android.content.Intent
import com.alteza.app.base.AltezaActivity

/** The VIP offer a locked user or region leads to: the smallest version, its purchase comes with the VIP screens. */
class GetMemberShipDialogActivity : AltezaActivity() {
    companion object MembershipDialogLauncher {
        @JvmStatic
        fun start(activity: Activity) = start(activity, 0, 0)

        /** from: where the offer was asked for (11 the home lists). */
        @JvmStatic
        fun start(activity: Activity, from: Int, type: Int) {
            activity.startActivity(
                Intent(activity, GetMemberShipDialogActivity::class.java).putExtra("from", from).putExtra("type", type)
            )
        }
    }
}
