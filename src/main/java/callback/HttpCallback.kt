package callback

import com.alteza.app.AltezaApplication
import com.alteza.app.data.event.AltezaEventAppOverdueSession
import com.alteza.http.rsp.CommonRsp
import io.reactivex.observers.DisposableObserver

/**
 * The observer of one API call: onStart when subscribed, onSuccess with the reply, onFailure with the
 * error's message when the call fails, and onEnd last either way. A reply saying the session expired
 * goes to the screens as AltezaEventAppOverdueSession instead of onSuccess.
 */
abstract class HttpCallback<T : Any> : DisposableObserver<T>() {
    abstract fun onSuccess(rsp: T)

    open fun onFailure(msg: String) {}

    open fun onEnd() {}

    public override fun onStart() {}

    override fun onNext(t: T) {
        if (t is CommonRsp<*> && t.code == SESSION_EXPIRED) {
            AltezaApplication.getEventBus().post(AltezaEventAppOverdueSession(true, t.msg ?: ""))
            return
        }
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e.message ?: e.toString())
        onEnd()
    }

    override fun onComplete() {
        onEnd()
    }

    /** A missing reply or one with a non-zero code. */
    fun isError(rsp: CommonRsp<*>?): Boolean = rsp == null || rsp.code != 0

    companion object {
        const val SESSION_EXPIRED = 1001
    }
}
