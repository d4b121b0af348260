package com.alteza.app.socket

import android.os.SystemClock
import com.alteza.app.AltezaApplication
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.event.AltezaEventOnlineStatusSync
import com.alteza.app.socket.rsp.SocketCommonObserver
import com.alteza.app.socket.rsp.SocketRsp
import com.auvchat.proto.club9.Club9Common
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * The users' online states the screens show: asked of the server over the socket, kept by uid, and
 * announced with AltezaEventOnlineStatusSync. One per application (AltezaApplication holds it).
 */
class OnlineStatusManager {
    private val statuses = ConcurrentHashMap<Long, OnlineStatus>()
    private val asked = ConcurrentHashMap<Long, Long>()

    fun getOnlineStatus(uid: Long?): OnlineStatus? = uid?.let { statuses[it] }

    /** Asks for the users not asked for within the last REFRESH_INTERVAL_MS. */
    fun refresh(uids: List<Long>) {
        val now = SystemClock.elapsedRealtime()
        query(uids.filter { uid -> asked[uid]?.let { now - it >= REFRESH_INTERVAL_MS } ?: true })
    }

    fun forceRefresh(uids: List<Long>) {
        query(uids)
    }

    /** Stores the states and tells the screens. */
    fun update(list: List<OnlineStatus>) {
        list.forEach { statuses[it.uid] = it }
        AltezaApplication.getEventBus().post(AltezaEventOnlineStatusSync())
    }

    private fun query(uids: List<Long>) {
        if (uids.isEmpty()) return
        val now = SystemClock.elapsedRealtime()
        uids.forEach { asked[it] = now }
        OnlineStatusSocket.queryOnlineTimes(uids)
            .subscribeOn(Schedulers.io())
            .subscribe(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(t: SocketRsp) {
                    val converter = OnlineStatus()
                    val list = t.getRsp(Club9Common.GetUserOnlineTimeRsp::class.java).onlineTimesList
                        .map { converter.convertStatus(it) }
                    if (list.isNotEmpty()) MainThreadUtil.runOnMainThread { update(list) }
                }

                override fun onFailure(message: String?) {
                    // Not answered: the next refresh asks again.
                    uids.forEach { asked.remove(it) }
                }
            })
    }

    companion object {
        const val REFRESH_INTERVAL_MS = 10_000L

        @JvmStatic
        fun getInstance(): OnlineStatusManager = AltezaApplication.getInstance().onlineStatusManager
    }
}
