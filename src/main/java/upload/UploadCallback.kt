package upload

import io.reactivex.observers.DisposableObserver
import util.ToastUtils

/** The observer of an upload: onProgress for each step, onSuccess with the stored image, onEnd last. */
abstract class UploadCallback : DisposableObserver<UploadEvent>() {
    open fun onProgress(event: UploadEvent) {}

    abstract fun onSuccess(event: UploadEvent)

    open fun onEnd() {}

    override fun onNext(event: UploadEvent) {
        if (event.result() != null) onSuccess(event) else onProgress(event)
    }

    override fun onError(e: Throwable) {
        ToastUtils.showToast(e.message)
        onEnd()
    }

    override fun onComplete() {
        onEnd()
    }
}
