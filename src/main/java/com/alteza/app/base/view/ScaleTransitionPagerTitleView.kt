/*
 * A pager title that adds scaling on top of ColorTransitionPagerTitleView's color change as the
 * pager scrolls. On entering, the title grows from mMinScale to 1, and on leaving it shrinks back.
 * Each callback also sets a fixed text size and weight.
 */
package com.alteza.app.base.view

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    /**
     * Scale of a fully left title, 0.75 by default.
     */
    private var mMinScale = 0.75f

    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, percent, leftToRight)
        // Linear from mMinScale to 1, for example percent 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
        scaleX = mMinScale + (1.0f - mMinScale) * percent
        scaleY = mMinScale + (1.0f - mMinScale) * percent
        // The text size is set on every onEnter call and is multiplied by the scale.
        textSize = 28f
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, percent, leftToRight)
        // Linear from 1 down to mMinScale, for example percent 0.5 gives 0.875 and percent 1 gives
        // 0.75.
        scaleX = 1.0f + (mMinScale - 1.0f) * percent
        scaleY = 1.0f + (mMinScale - 1.0f) * percent
        textSize = 18f
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    fun getMinScale(): Float {
        return mMinScale
    }

    /**
     * The value is not checked, and it takes effect from the next onEnter or onLeave.
     */
    fun setMinScale(minScale: Float) {
        mMinScale = minScale
    }
}
