package com.alteza.app.ui.profile

import android.content.Context
import android.content.Intent
import com.alteza.app.base.AltezaActivity

/** Issue 11's VIP screen; only the declaration the Me tab needs to open it (issue 10). */
class AltezaGetVipActivity : AltezaActivity() {
    companion object launcher {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AltezaGetVipActivity::class.java))
        }
    }
}
