package com.alteza.app.socket.model

/** Pushed by the server when there is news of an activity (promotion) for the user; no payload. */
class ActivityNotifyEvent
