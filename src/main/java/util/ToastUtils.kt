package util

import android.net.Uri
import android.util.Base64
import android.widget.Toast
import com.alteza.base.BaseApplication

/** Short toasts over the application context, and the stored form of upload tokens. */
object ToastUtils {
    @JvmStatic
    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(msg: String?) = showToast(msg)

    @JvmStatic
    fun show(resId: Int, duration: Int) {
        Toast.makeText(BaseApplication.getContext(), resId, duration).show()
    }

    /** A name as lists show it: empty for none. */
    @JvmStatic
    fun formatText(text: String?): CharSequence = text ?: ""

    @JvmStatic
    fun showToastRes(resId: Int) = showToast(BaseApplication.getContext().getString(resId))

    @JvmStatic
    fun encode(value: String?): String =
        if (value == null) "" else Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    /** A query parameter of a link, "" when absent. */
    @JvmStatic
    fun getParam(url: String, name: String): String = Uri.parse(url).getQueryParameter(name) ?: ""
}
