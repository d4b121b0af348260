package helper

import android.graphics.Typeface
import android.widget.TextView
import android.widget.Toast
import com.alteza.base.BaseApplication

/** Toasts and text styling shared by the screens; used through its companion, Instance. */
class ToastHelper {
    companion object Instance {
        fun showToast(msg: String?, duration: Int) {
            if (!msg.isNullOrEmpty()) Toast.makeText(BaseApplication.getContext(), msg, duration).show()
        }

        /** The bold face the login options are drawn in. */
        fun styleText(textView: TextView) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        }

        /** A coin amount as shown: at most two decimals, none when whole (10.0 gives "10", 0.5 gives "0.5"). */
        fun formatFloatCoin(value: Float): String =
            java.math.BigDecimal(value.toString()).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
