package com.alteza.app.socket.model

/** The server accepted the socket's session; authType 2 is a logged-in user. */
class SocketAuthSuccess(val authType: Int)
