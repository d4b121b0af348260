package com.alteza.app.ui.call

import android.content.Intent
import com.alteza.app.base.AltezaActivity

/** The gift picker (written by the chat room's issue; this is only what the feed needs to build). */
class AltezaGiftSelectActivity : AltezaActivity() {
    companion object {
        /** Picks a gift for the chat box; the result (RESULT_OK, Gift extra "gift") goes to the callback. */
        @JvmStatic
        fun start(activity: AltezaActivity, chatId: Long, result: (Int, Int, Intent?) -> Boolean) {
        }
    }
}
