package callback;

import com.alteza.app.AltezaApplication;
import com.alteza.app.data.event.AltezaEventAppOverdueSession;
import com.alteza.http.rsp.CommonRsp;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of one API call: onStart when subscribed, onSuccess with the reply, onFailure with the
 * error's message when the call fails, and onEnd last either way. A reply saying the session expired
 * goes to the screens as AltezaEventAppOverdueSession instead of onSuccess. (Java, so Kotlin callers may
 * override onSuccess with a nullable or a non-null reply.)
 */
public abstract class HttpCallback<T> extends DisposableObserver<T> {
    public static final int SESSION_EXPIRED = 1001;

    public abstract void onSuccess(T rsp);

    public void onFailure(String msg) {
    }

    public void onEnd() {
    }

    /** Shows a refused reply's message. */
    protected void handleResponse(CommonRsp<?> rsp) {
        if (rsp.code != 0) {
            util.ToastUtils.showToast(rsp.msg);
        }
    }

    /** A missing reply or one with a code other than 0. */
    public boolean isError(CommonRsp<?> rsp) {
        return rsp == null || rsp.code != 0;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof CommonRsp && ((CommonRsp<?>) t).code == SESSION_EXPIRED) {
            String msg = ((CommonRsp<?>) t).msg;
            AltezaApplication.getEventBus().post(new AltezaEventAppOverdueSession(true, msg == null ? "" : msg));
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
        onEnd();
    }

    @Override
    public void onComplete() {
        onEnd();
    }
}
