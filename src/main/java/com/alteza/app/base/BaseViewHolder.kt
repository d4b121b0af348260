package com.alteza.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the app's lists: bind(position) fills it; the adapter hands it the item-click callback, and
 * the row registers itself (or another listener) for clicks on its whole view under any of its names.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var callback: (Int, Any) -> Unit = { _, _ -> }

    abstract fun bind(position: Int)

    fun setBindCallback(callback: (Int, Any) -> Unit) {
        this.callback = callback
    }

    fun setBindCallback(listener: View.OnClickListener) = itemView.setOnClickListener(listener)

    fun setClickListener(listener: View.OnClickListener) = itemView.setOnClickListener(listener)

    fun setItemClickListener(listener: View.OnClickListener) = itemView.setOnClickListener(listener)

    fun setClickHandler(listener: View.OnClickListener) = itemView.setOnClickListener(listener)

    fun getClickCallback(): (Int, Any) -> Unit = callback

    fun itemClickCallback(): (Int, Any) -> Unit = callback

    fun clickListener(): (Int, Any) -> Unit = callback
}
