package com.alteza.app.base

import android.os.Handler
import android.os.Looper
import android.text.Html
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Main-thread posting and small shared conversions. */
object MainThreadUtil {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }

    /** Runs at once on the main thread, else posts there. */
    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    @JvmStatic
    fun fromHtml(html: String?): CharSequence = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

    /** The server's report type of a report menu position (0 harassment ... 4 other): types start at 1. */
    @JvmStatic
    fun reportType(position: Int): Int = position + 1

    @JvmStatic
    fun reportTypeOf(position: Int): Int = reportType(position)

    /** The day of a time, yyyy-MM-dd. */
    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
}
