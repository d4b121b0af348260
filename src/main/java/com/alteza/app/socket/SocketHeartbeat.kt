package com.alteza.app.socket

import com.alteza.app.HeartbeatTimer

/** Runs the heartbeat timer while the socket is connected. */
object SocketHeartbeat {
    @JvmStatic
    @Synchronized
    fun setActive(active: Boolean) {
        if (active) HeartbeatTimer.instance.startTimer() else HeartbeatTimer.instance.stopTimer()
    }
}
