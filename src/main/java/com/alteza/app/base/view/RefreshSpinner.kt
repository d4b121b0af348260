/*
 * Implements both the refresh header and the load-more footer, so one class serves both ends of
 * the refresh layout.
 */
package com.alteza.app.base.view

import android.content.Context
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import utils.DensityUtils

/** What every SmartRefreshLayout shows while it refreshes or loads more: a spinner. */
class RefreshSpinner(context: Context) : SimpleComponent(context, null, 0), RefreshHeader, RefreshFooter {
    init {
        val size = DensityUtils.dpToPx(context, 28f)
        val pad = DensityUtils.dpToPx(context, 12f)
        setPadding(0, pad, 0, pad)
        // A 28dp progress bar centred in the component, with 12dp of padding above and below it.
        addView(ProgressBar(context), RelativeLayout.LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }
}
