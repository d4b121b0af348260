package com.alteza.app.ui.chat

import android.content.Context
import com.auvchat.proto.im.AuvChatbox

/** The chat engine (written by the chat room's issue; this is only what the feed needs to build). */
class ChatMessenger {
    fun sendMessage(chatId: Long, type: Int, extra: Any?, content: String) {
    }

    companion object {
        /** Opens (or finds) the chat box with a user, then hands its id on. */
        @JvmStatic
        fun createChatbox(context: Context, source: AuvChatbox.CreateChatboxReq.SourceType, uid: Long, done: (Long) -> Unit) {
        }
    }
}
