package com.alteza.app.ui.feed.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/** A row of dots, one per page, the selected one white (an indicator for a media pager). */
class FeedCircleNavigator(context: Context) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleCount = 0
    private var selected = 0
    private var followTouch = true

    fun setFollowTouch(followTouch: Boolean) {
        this.followTouch = followTouch
    }

    fun setCircleCount(count: Int) {
        circleCount = count
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = 3 * resources.displayMetrics.density
        val start = (width - circleCount * radius * 4) / 2 + radius * 2
        for (i in 0 until circleCount) {
            paint.color = if (i == selected) 0xFFFFFFFF.toInt() else 0x80FFFFFF.toInt()
            canvas.drawCircle(start + i * radius * 4, height / 2f, radius, paint)
        }
    }

    override fun onAttachToMagicIndicator() {}
    override fun onDetachFromMagicIndicator() {}
    override fun notifyDataSetChanged() = invalidate()
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }
    override fun onPageScrollStateChanged(state: Int) {}
}
