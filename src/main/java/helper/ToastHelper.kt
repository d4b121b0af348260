package helper

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.alteza.base.BaseApplication
import java.text.DecimalFormat

/** Toasts and text styling shared by the screens; used through its companion, Instance. */
class ToastHelper {
    companion object Instance {
        fun showToast(msg: String?, duration: Int) {
            if (!msg.isNullOrEmpty()) Toast.makeText(BaseApplication.getContext(), msg, duration).show()
        }

        /** An amount of coins: up to two decimals, none when whole (12, 12.5). */
        fun format(amount: Float): String = DecimalFormat("0.##").format(amount)

        /** A rounded gradient through the given colours. */
        fun createGradient(orientation: GradientDrawable.Orientation, colors: IntArray, radius: Int): Drawable =
            GradientDrawable(orientation, colors).apply { cornerRadius = radius.toFloat() }

        fun show(msg: String?, duration: Int) = showToast(msg, duration)

        fun show(resId: Int) = showToast(BaseApplication.getContext().getString(resId), Toast.LENGTH_SHORT)

        /** The bold face the login options are drawn in. */
        fun styleText(textView: TextView) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        }

        /** A coin amount as shown: at most two decimals, none when whole (10.0 gives "10", 0.5 gives "0.5"). */
        fun formatFloatCoin(value: Float): String =
            java.math.BigDecimal(value.toString()).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

        fun applyStyle(textView: TextView) = styleText(textView)

        fun setStartMargin(lp: ViewGroup.LayoutParams?, margin: Int) {
            (lp as? ViewGroup.MarginLayoutParams)?.marginStart = margin
        }

        fun setEndMargin(lp: ViewGroup.LayoutParams?, margin: Int) {
            (lp as? ViewGroup.MarginLayoutParams)?.marginEnd = margin
        }
    }
}
