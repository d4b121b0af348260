/*
 * Draws one dot per picture, centred in the view, with the dot at currentIndex fully opaque and
 * the rest faint. ViewPager2-style callbacks move that index: onPageSelected always does, and
 * onPageScrolled does so only with follow-touch on. Every change goes through select, which clamps
 * the index to the dots and redraws.
 */
package com.alteza.app.ui.feed.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * The dots under a post's pictures, one per picture, the current one solid. With follow-touch the solid dot
 * moves while the pages are dragged, else when a page is selected.
 */
class FeedCircleNavigator(context: Context) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Sizes are in dp and scaled by density, so at density 2 the radius is 6px and the gap 16px.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val spacing = 8 * resources.displayMetrics.density
    private var circleCount = 0
    private var followTouch = true
    private var color = Color.WHITE
    var currentIndex = 0
        private set

    fun setCircleCount(count: Int) {
        circleCount = count
        // Clamps the index when the count shrinks, and a count of 0 gives 0.
        currentIndex = currentIndex.coerceIn(0, maxOf(0, count - 1))
    }

    fun setFollowTouch(followTouch: Boolean) {
        this.followTouch = followTouch
    }

    fun setCircleColor(color: Int) {
        this.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Total width of the row of dots. At density 2, three dots measure 3×12 + 2×16 = 68px, and
        // the first centre sits at (width − 68) / 2 + 6.
        val width = circleCount * 2 * radius + (circleCount - 1).coerceAtLeast(0) * spacing
        var x = (getWidth() - width) / 2 + radius
        for (i in 0 until circleCount) {
            paint.color = color
            // The current dot is opaque (255) and the others are at 100.
            paint.alpha = if (i == currentIndex) 255 else 100
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + spacing
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Rounds the drag to the nearer page: position 1 with offset 0.6 selects dot 2.
        if (followTouch && circleCount > 0) select(position + if (positionOffset >= 0.5f) 1 else 0)
    }

    override fun onPageSelected(position: Int) = select(position)

    private fun select(position: Int) {
        currentIndex = position.coerceIn(0, maxOf(0, circleCount - 1))
        invalidate()
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}
}
