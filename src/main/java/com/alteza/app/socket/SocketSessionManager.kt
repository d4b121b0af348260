package com.alteza.app.socket

import com.alteza.app.AltezaApplication
import com.alteza.app.base.AppPreferences

/** The socket's login: the session it authenticates with, and what follows a successful authentication. */
object SocketSessionManager {
    /** The auth request's payload: the session, signed with the account's secret like the API calls. */
    @JvmStatic
    fun authData(): Map<String, String> {
        val ts = System.currentTimeMillis().toString()
        return mapOf(
            "session" to AppPreferences.getSession(),
            "ts" to ts,
            "sign" to AltezaApplication.sign(AppPreferences.getSecretKey(), "/socket|$ts")
        )
    }

    /** Asks the server for what changed while away; it answers with the sync pushes. */
    @JvmStatic
    fun onAuthSuccess() {
        SocketManager.getInstance().request("SyncReq", null).subscribe({}, {})
    }
}
