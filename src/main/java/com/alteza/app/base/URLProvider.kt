package com.alteza.app.base

/** The links a push carries, by what they open. */
object URLProvider {
    @JvmStatic
    fun CHAT_URL(): String = "alteza://chat"

    @JvmStatic
    fun ANCHOR_ONLINE_URL(): String = "alteza://anchor_online"

    @JvmStatic
    fun SYS_MSG_URL(): String = "alteza://sys_msg"

    @JvmStatic
    fun FREE_CARD_URL(): String = "alteza://free_card"
}
