package com.alteza.app.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root of the chat room. When its height shrinks or grows by more than a quarter of the screen it
 * tells the listener the soft keyboard was shown or hidden, with the height difference.
 */
class AdjustSizeRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var keyboardListener: ((isVisible: Boolean, heightDiff: Int) -> Unit)? = null

    fun setOnKeyboardChangeListener(listener: (isVisible: Boolean, heightDiff: Int) -> Unit) {
        keyboardListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val diff = oldh - h
        if (oldh > 0 && Math.abs(diff) > resources.displayMetrics.heightPixels / 4) {
            keyboardListener?.invoke(diff > 0, Math.abs(diff))
        }
    }
}
