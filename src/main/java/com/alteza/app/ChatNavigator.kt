package com.alteza.app

import android.content.Context

/** Opens a chat with a user. */
object ChatNavigator {
    /** Declared for the Following list; opens the chat room once that screen is in the build. */
    @JvmStatic
    fun startChat(context: Context?, uid: Long) {
        (context as? android.app.Activity)?.let { com.alteza.app.ui.chat.AltezaPrivateChatActivity.start(it, uid) }
    }
}
