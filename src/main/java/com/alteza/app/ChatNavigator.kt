package com.alteza.app

import android.app.Activity
import android.content.Context
import com.alteza.app.ui.chat.AltezaPrivateChatActivity

/** Opens a chat with a user. */
object ChatNavigator {
    /** The chat room with uid (the Following list's chat button). */
    @JvmStatic
    fun startChat(context: Context?, uid: Long) {
        (context as? Activity)?.let { AltezaPrivateChatActivity.start(it, uid) }
    }
}
