package com.alteza.app.ui.profile

import android.content.Context
import android.content.Intent
import com.alteza.app.base.AltezaActivity

/** Issue 11's balance screen; only the declaration the Me tab needs to open it (issue 10). */
class AltezaBalanceActivity : AltezaActivity() {
    companion object launcher {
        fun start(context: Context, balance: Float) {
            context.startActivity(Intent(context, AltezaBalanceActivity::class.java).putExtra("balance", balance))
        }
    }
}
