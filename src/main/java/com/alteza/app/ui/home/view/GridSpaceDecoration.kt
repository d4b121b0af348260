/*
 * Adds gaps around grid cells so that every column ends up the same width.
 */
package com.alteza.app.ui.home.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import utils.DensityUtils

/** Even gaps of spaceDp around the cells of a grid of spanCount columns. */
class GridSpaceDecoration(context: Context, spaceDp: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val space = DensityUtils.dpToPx(context, spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams
        // Staggered grids report the real column as spanIndex; other grids take it from the
        // position modulo spanCount.
        val column = if (params is StaggeredGridLayoutManager.LayoutParams) params.spanIndex
        else parent.getChildAdapterPosition(view) % spanCount
        // With 3 columns and a 12px space, the left/right offsets are 12/4, 8/8 and 4/12, so
        // neighbouring gaps add up to 12. There is no top offset; rows are separated by the bottom
        // offset only.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
