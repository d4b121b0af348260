package com.alteza.app.socket.model

/** The socket's session was refused or taken over by another login: the socket closes and stays closed. */
class TcpAuthEvent
