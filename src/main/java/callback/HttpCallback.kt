package callback

import com.alteza.app.AltezaApplication
import com.alteza.app.data.event.AltezaEventAppOverdueSession
import com.alteza.http.rsp.CommonRsp
import io.reactivex.observers.DisposableObserver
import util.ToastUtils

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

    /** A refused call shows the server's message. */
    protected fun handleResponse(rsp: CommonRsp<*>) {
        if (rsp.code != 0) ToastUtils.showToast(rsp.msg)
    }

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

    companion object {
        const val SESSION_EXPIRED = 1001
    }
}
