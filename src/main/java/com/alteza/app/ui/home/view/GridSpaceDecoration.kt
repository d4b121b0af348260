package com.alteza.app.ui.home.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import utils.DensityUtils

/** Even gaps of spaceDp between the columns of a grid and under each row. */
class GridSpaceDecoration(context: Context, spaceDp: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val space = DensityUtils.dpToPx(context, spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            else -> parent.getChildAdapterPosition(view) % spanCount
        }
        outRect.left = space * column / spanCount
        outRect.right = space - space * (column + 1) / spanCount
        outRect.bottom = space
    }
}
