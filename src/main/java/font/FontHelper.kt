package font

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Sets the app's typeface (the system sans-serif; no font file ships) on every text under a view, keeping each one's style. */
object FontHelper {
    @JvmStatic
    fun applyFont(context: Context?, view: View?) {
        when (view) {
            is TextView -> view.setTypeface(Typeface.create(Typeface.SANS_SERIF, view.typeface?.style ?: Typeface.NORMAL))
            is ViewGroup -> for (i in 0 until view.childCount) applyFont(context, view.getChildAt(i))
        }
    }
}
