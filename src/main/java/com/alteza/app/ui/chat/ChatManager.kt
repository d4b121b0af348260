package com.alteza.app.ui.chat

/** The chat engine under the name the system inbox uses: one class, ChatMessenger. */
typealias ChatManager = ChatMessenger
