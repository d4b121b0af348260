package com.alteza.app.ui.call

import com.alteza.app.AltezaApplication
import com.alteza.app.base.CallNotifications
import com.alteza.app.data.event.AltezaEventFinishNotifyActivity

/** The incoming call's window: its notification and the incoming-call screen. */
object CallWindowManager {
    /** The id CallNotifications shows the incoming call under. */
    private const val INCOMING_CALL_NOTIFICATION_ID = 10001

    @JvmStatic
    fun dismiss() {
        CallNotifications.cancelNotification(AltezaApplication.getInstance(), INCOMING_CALL_NOTIFICATION_ID)
        AltezaApplication.getEventBus().post(AltezaEventFinishNotifyActivity())
    }
}
