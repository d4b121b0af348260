package callback

import io.reactivex.observers.DisposableObserver

/**
 * The observer of one API call: onStart when subscribed, onSuccess with the reply, onFailure with the
 * error's message when the call fails, and onEnd last either way.
 */
abstract class HttpCallback<T : Any> : DisposableObserver<T>() {
    abstract fun onSuccess(rsp: T)

    open fun onFailure(msg: String) {}

    open fun onEnd() {}

    public override fun onStart() {}

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e.message ?: e.toString())
        onEnd()
    }

    override fun onComplete() {
        onEnd()
    }
}
