package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Follows the soft keyboard of an activity: on each layout of the window it measures how much of the
 * window the keyboard covers and tells the listener that height (0 when hidden) and the orientation.
 */
class VisibilityTracker(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var heightListener: ((height: Int, orientation: Int) -> Unit)? = null
    private var lastHeight = -1

    fun setHeightListener(listener: (height: Int, orientation: Int) -> Unit) {
        heightListener = listener
    }

    fun start() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun close() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        heightListener = null
    }

    override fun onGlobalLayout() {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = (root.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            heightListener?.invoke(height, activity.resources.configuration.orientation)
        }
    }
}
