/*
 * The click listener set in init flips opened, redraws and then calls onSwitchedOn or
 * onSwitchedOff. setOpened only redraws, so the listener hears about user taps alone. onDraw
 * paints the whole view as a pill, with a white knob at its left or right end.
 */
package com.alteza.base.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An iOS-style on/off switch. A tap flips it and tells the listener; setOpened changes it silently.
 */
class IosSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface IosSwitchListener {
        fun onSwitchedOn(view: IosSwitchView?)
        fun onSwitchedOff(view: IosSwitchView?)
    }

    private var opened = false
    private var listener: IosSwitchListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        isClickable = true
        // This is the view's only click listener; setting another one from outside replaces it and
        // stops the toggling.
        setOnClickListener {
            opened = !opened
            invalidate()
            if (opened) listener?.onSwitchedOn(this) else listener?.onSwitchedOff(this)
        }
    }

    fun isOpened(): Boolean = opened

    fun setOpened(opened: Boolean) {
        this.opened = opened
        invalidate()
    }

    fun setOnStateChangedListener(listener: IosSwitchListener?) {
        this.listener = listener
    }

    /**
     * A corner radius of h/2 makes the ends fully round. The knob sits h/2 from the chosen edge,
     * and its radius is 3px smaller; for example, a height of 30 gives a knob of radius 12 centred
     * at 15 or at width minus 15.
     */
    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        paint.color = if (opened) Color.parseColor("#4CD964") else Color.parseColor("#DDDDDD")
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (opened) width - h / 2 else h / 2, h / 2, h / 2 - 3, paint)
    }
}
