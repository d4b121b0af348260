package com.alteza.app.socket.model

/** Pushed by the server when messages were added, changed or deleted; json is the push's payload. */
class SnapSyncDone(val json: String)
