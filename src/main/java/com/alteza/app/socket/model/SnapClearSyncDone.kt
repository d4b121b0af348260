package com.alteza.app.socket.model

/** Pushed by the server when a chat box's messages were cleared; no payload. */
class SnapClearSyncDone
