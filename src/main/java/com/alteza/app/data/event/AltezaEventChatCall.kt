/*
 * Holds one read-only ChatCall value and has no behaviour.
 */
package com.alteza.app.data.event

import com.alteza.app.data.ChatCall

class AltezaEventChatCall(val chatCall: ChatCall)
