package utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

/** Density conversions and the navigation bar's size. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    /** True when the real screen is taller or wider than the window the app may use. */
    @JvmStatic
    fun hasNavigationBar(activity: Activity): Boolean {
        val real = DisplayMetrics()
        val usable = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(real)
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(usable)
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels
    }

    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int {
        val res = activity.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
