package com.alteza.app.socket.rsp

import io.reactivex.observers.DisposableObserver

/**
 * The observer of one socket request: onStart when subscribed, onSuccess with the reply (whatever its
 * code), onFailure when no reply came (not connected, closed, timed out), and onEnd last either way.
 */
abstract class SocketCommonObserver<T : Any> : DisposableObserver<T>() {
    abstract fun onSuccess(t: T)

    open fun onFailure(message: String?) {}

    open fun onEnd() {}

    public override fun onStart() {}

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e.message)
        onEnd()
    }

    override fun onComplete() {
        onEnd()
    }
}
