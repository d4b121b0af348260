package com.alteza.app.ui.ads

import android.content.Context
import android.content.Intent
import com.alteza.app.base.AltezaActivity

/**
 * Issue 11's rewarded-video screen (AltezaAdsVideoActivity.kt, not in the build yet); only the declaration the
 * Me tab needs to open it (issue 10). Drop this file when the real one is taken into the build.
 */
class AltezaAdsVideoActivity : AltezaActivity() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, AltezaAdsVideoActivity::class.java))
        }
    }
}
