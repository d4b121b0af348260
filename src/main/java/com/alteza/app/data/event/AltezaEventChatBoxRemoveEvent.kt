/*
 * Holds one mutable, non-null ChatBox reference and has no behaviour.
 */
package com.alteza.app.data.event

import com.alteza.app.data.ChatBox

class AltezaEventChatBoxRemoveEvent(var chatBox: ChatBox)
