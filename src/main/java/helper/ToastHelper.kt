package helper

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.alteza.base.BaseApplication

/** Toasts and text styling shared by the screens; used through its companion, Instance. */
class ToastHelper {
    companion object Instance {
        fun showToast(msg: String?, duration: Int) {
            if (!msg.isNullOrEmpty()) Toast.makeText(BaseApplication.getContext(), msg, duration).show()
        }

        fun show(msg: String?, duration: Int) = showToast(msg, duration)

        fun show(resId: Int) = showToast(BaseApplication.getContext().getString(resId), Toast.LENGTH_SHORT)

        /** The bold face the login options are drawn in. */
        fun styleText(textView: TextView) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        }

        fun setStartMargin(lp: ViewGroup.LayoutParams?, margin: Int) {
            (lp as? ViewGroup.MarginLayoutParams)?.marginStart = margin
        }

        fun setEndMargin(lp: ViewGroup.LayoutParams?, margin: Int) {
            (lp as? ViewGroup.MarginLayoutParams)?.marginEnd = margin
        }
    }
}
