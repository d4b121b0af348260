/*
 * Adds a 160 dp image to the activity's content frame, loads the gift icon into it, scales it up
 * from nothing over 1.5 seconds, then removes it.
 */
package gift

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.alteza.app.base.AltezaActivity
import com.github.florent37.viewanimator.ViewAnimator
import image.ImageLoader
import utils.DensityUtils

/** Plays a received gift over the screen: its icon grows in the middle, then goes. */
class GiftAnimator(private val activity: AltezaActivity) {
    fun show(iconUrl: String?) {
        val size = DensityUtils.dpToPx(activity, 160f)
        val icon = ImageView(activity)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // FrameLayout params with CENTER put the icon in the middle of the content area.
        content.addView(icon, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        ImageLoader.load(iconUrl, icon, size, size)
        // Removing the view when the animation stops keeps repeated gifts from leaving icons
        // behind.
        ViewAnimator.animate(icon)
            .scale(0f, 1f)
            .duration(1500L)
            .onStop { content.removeView(icon) }
            .start()
    }
}
