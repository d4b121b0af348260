/*
 * Base RecyclerView adapter that keeps a context, an inflater built from it and one shared bind
 * callback. onBindViewHolder hands the current callback to each holder before asking it to bind
 * its position, so a callback set later applies only to rows bound after that.
 */
package com.alteza.app.base

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alteza.base.BaseApplication
import utils.DensityUtils

abstract class AltezaRecyclerAdapter(mContext: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    private val context: Context = mContext
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * The default does nothing, so holders can call it before any callback is set.
     */
    private var bindCallback: (Int, Any) -> Unit = { _, _ -> }

    fun setBindCallback(callback: (Int, Any) -> Unit) {
        bindCallback = callback
    }

    fun bindCallback(callback: (Int, Any) -> Unit) = setBindCallback(callback)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setBindCallback(bindCallback)
        holder.bind(position)
    }

    fun isEmpty(): Boolean = itemCount <= 0

    /**
     * Same check as isEmpty(). The JvmName keeps this getter's JVM name from clashing with that
     * function.
     */
    val isEmpty: Boolean @JvmName("isEmptyList") get() = itemCount <= 0

    protected fun getInflater(): LayoutInflater = inflater

    protected fun getContext(): Context = context

    protected fun getColor(resId: Int): Int {
        return ContextCompat.getColor(getContext(), resId)
    }

    protected fun dpToPx(dpSize: Float): Int {
        return DensityUtils.dpToPx(BaseApplication.instance, dpSize)
    }
}
