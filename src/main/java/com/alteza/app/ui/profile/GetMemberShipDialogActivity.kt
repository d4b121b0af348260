package com.alteza.app.ui.profile

import android.app.Activity
import android.content.Intent
import com.alteza.app.base.AltezaActivity

/** Issue 11's membership offer; only the declaration the visitors screen needs to open it (issue 10). */
class GetMemberShipDialogActivity : AltezaActivity() {
    companion object {
        fun start(activity: Activity, source: Int) {
            activity.startActivity(Intent(activity, GetMemberShipDialogActivity::class.java).putExtra("source", source))
        }
    }
}
