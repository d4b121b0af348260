package screen

import android.app.Activity
import android.content.res.Resources

/** The screen's size in pixels, read once from the first activity and raised by callers that measure more. */
object ScreenUtils {
    private var width = 0
    private var height = 0

    @JvmStatic
    fun init(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        width = metrics.widthPixels
        height = metrics.heightPixels
    }

    @JvmStatic
    fun getScreenHeight(): Int = if (height > 0) height else Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun setScreenHeight(value: Int) {
        height = value
    }

    @JvmStatic
    fun getScreenWidth(): Int = if (width > 0) width else Resources.getSystem().displayMetrics.widthPixels
}
