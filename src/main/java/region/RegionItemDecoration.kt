/*
 * Reserves a header gap above each adapter row whose uppercase index letter differs from the row
 * before it, then draws that letter in the gap. The regions list must be indexed like the adapter.
 * Each letter forms one run only if the list is ordered by the same uppercase letter, as
 * RegionComparator orders it.
 */
package region

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.data.ProfileRegion
import utils.DensityUtils

/** Draws the index letter as a header above the first region of each letter. */
class RegionItemDecoration(context: Context, private val regions: List<ProfileRegion>) : RecyclerView.ItemDecoration() {
    private val headerHeight = DensityUtils.dpToPx(context, 28f)
    private val padding = DensityUtils.dpToPx(context, 16f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = DensityUtils.dpToPx(context, 14f).toFloat()
    }

    private fun letterAt(position: Int) = regions[position].letter.orEmpty().uppercase()

    /**
     * getChildAdapterPosition gives -1 for a view with no adapter position, which the indices
     * check rejects; letters A, a, B make rows 0 and 2 headers.
     */
    private fun startsSection(position: Int) =
        position in regions.indices && (position == 0 || letterAt(position) != letterAt(position - 1))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsSection(parent.getChildAdapterPosition(view))) outRect.top = headerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (startsSection(position)) {
                // The baseline sits a third of the header above the row's top, inside the gap that
                // getItemOffsets reserved.
                c.drawText(letterAt(position), padding.toFloat(), child.top - headerHeight / 3f, paint)
            }
        }
    }
}
