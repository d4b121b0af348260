/*
 * Sends a socket heartbeat every five seconds through one shared instance. startTimer first
 * disposes any previous subscription via MainThreadUtil.dispose, so repeated calls never stack
 * intervals. stopTimer disposes it and clears the reference. Errors and completion from the
 * interval are ignored.
 */
package com.alteza.app

import com.alteza.app.base.MainThreadUtil
import com.alteza.app.socket.SocketManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HeartbeatTimer {

    private var timerDisposable: Disposable? = null

    fun startTimer() {
        MainThreadUtil.dispose(timerDisposable)
        // An initial delay of 0 sends the first heartbeat at subscription, then every 5 seconds.
        // Ticks are delivered on the computation scheduler.
        timerDisposable = Observable.interval(0L, HEARTBEAT_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .observeOn(Schedulers.computation())
            .subscribeWith(HeartbeatObserver())
    }

    fun stopTimer() {
        MainThreadUtil.dispose(timerDisposable)
        timerDisposable = null
    }

    companion object {
        private const val HEARTBEAT_INTERVAL_SECONDS = 5L

        @JvmStatic
        val instance: HeartbeatTimer by lazy { HeartbeatTimer() }
    }

    class HeartbeatObserver : DisposableObserver<Long>() {
        override fun onNext(tick: Long) {
           onTick(tick)
        }

        fun onTick(tick: Long) {
            SocketManager.instance.heartbeat()
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }
}
