package com.alteza.app.socket.model

/** Pushed by the server when the own chat boxes changed; no payload. */
class ChatBoxSyncDone
