package com.alteza.app.socket

/** Posted on the event bus when the socket's state changes; CONNECTED means authenticated. */
class SocketStatusEvent(val state: SocketState) {
    enum class SocketState {
        CONNECTING, CONNECTED, DISCONNECTED
    }
}
