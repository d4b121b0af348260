package font

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The app's title face, set on a text view or on every text view inside a view. */
object FontHelper {
    private val titleFace: Typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)

    @JvmStatic
    fun applyFont(context: Context?, view: View?) {
        when (view) {
            is TextView -> view.typeface = titleFace
            is ViewGroup -> for (i in 0 until view.childCount) applyFont(context, view.getChildAt(i))
        }
    }
}
