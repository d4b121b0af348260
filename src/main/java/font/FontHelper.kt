package font

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Puts the app's face (sans-serif, each text keeping its own style) on the texts of a screen. */
object FontHelper {
    @JvmStatic
    fun applyFont(context: Context?, view: View?) {
        when (view) {
            is TextView -> view.setTypeface(Typeface.SANS_SERIF, view.typeface?.style ?: Typeface.NORMAL)
            is ViewGroup -> for (i in 0 until view.childCount) applyFont(context, view.getChildAt(i))
        }
    }

    @JvmStatic
    fun setUp(activity: Activity) = applyFont(activity, activity.window.decorView)

    @JvmStatic
    fun setUpToolbar(activity: Activity, toolbar: View) = applyFont(activity, toolbar)
}
