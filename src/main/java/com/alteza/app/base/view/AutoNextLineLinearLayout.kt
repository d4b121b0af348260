/*
 * Wraps children left to right onto as many lines as the width needs: onMeasure and onLayout both
 * run the same walk, place, so the size reported and the positions given agree on where lines
 * break when the width is the same.
 */
package com.alteza.app.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A horizontal row of children (tags) that goes on in a new line when the next child does not fit
 * the width.
 */
class AutoNextLineLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Children are measured first because place reads their measured sizes; an UNSPECIFIED width
     * gives no limit, so every child stays on one line.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0)
        }
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val (width, height) = place(maxWidth, false)
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        place(r - l - paddingLeft - paddingRight, true)
    }

    /** Walks the visible children line by line; returns the width and height they take. */
    private fun place(maxWidth: Int, layout: Boolean): Pair<Int, Int> {
        var x = 0
        var y = 0
        var lineHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // The x > 0 test keeps a child wider than the whole line on the current line instead
            // of opening an empty one. With maxWidth 100 and children 40, 40 and 40 wide, they
            // start at x 0 and 40; the third would end at 120, so it opens a new line, and place
            // returns width 80 by two line heights.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight
                x = 0
                lineHeight = 0
            }
            if (layout) {
                val left = paddingLeft + x + lp.leftMargin
                val top = paddingTop + y + lp.topMargin
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            }
            x += w
            widest = maxOf(widest, x)
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        return widest to y + lineHeight
    }
}
