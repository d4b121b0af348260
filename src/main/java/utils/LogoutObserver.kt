package utils

import io.reactivex.observers.DisposableObserver

/** An observer for fire-and-forget chains: values and errors are dropped. */
class LogoutObserver : DisposableObserver<Any>() {
    override fun onNext(t: Any) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
