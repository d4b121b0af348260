/*
 * A popup window that holds text items separated by 1-pixel-wide dividers in binding.container,
 * and dismisses itself on an outside touch or after any item is clicked. Add all items with
 * addItem before calling show, because show works out its horizontal offset from the item count.
 */
package com.alteza.app.ui.chat.dlg

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import app.binding.PopupCommonBinding

import com.alteza.app.R

import utils.DensityUtils

class CommonPopup(private val context: Context) : PopupWindow(context) {
    private val binding: PopupCommonBinding
    private var itemCount = 0

    init {
        binding = PopupCommonBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        animationStyle = R.style.common_popup
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // Only ACTION_OUTSIDE is consumed, and it dismisses the popup. Returning false for every
        // other event lets normal touch handling reach the items.
        setTouchInterceptor { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                return@setTouchInterceptor true
            }
            return@setTouchInterceptor false
        }
    }

    private fun addDivider() {
        val view = View(context)
        // The color is ARGB, so this is white with a low alpha.
        view.setBackgroundColor(0x1AFFFFFF)
        val params = ViewGroup.LayoutParams(1, dp(15f))
        binding.container.addView(view, params)
    }

    fun addItem(text: String, onClick: () -> Unit) {
        // childCount counts the dividers and items already added, so a divider goes only before
        // the second and later items, never before the first.
        if (binding.container.childCount > 0) addDivider()
        itemCount++

        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setOnClickListener {
            onClick()
            dismiss()
        }
        textView.text = text
        textView.minWidth = dp(50f)
        textView.setPaddingRelative(dp(12f), 0, dp(12f), 0)
        binding.container.addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun show(anchor: View) {
        // The width is estimated at 50dp per item, which is each item's minimum width; dividers
        // and wider text are not counted. For example, with 3 items at 2x density this is 300px.
        // With anchor.x 500 and width 200, xoff is 400, which is halved to an x offset of 200. A
        // negative yoff of anchor height plus 33dp raises the popup above the anchor.
        val containerWidth = itemCount * dp(50f);
        val xoff = anchor.x + anchor.width - containerWidth
        val yoff = -(anchor.height + dp(33f))
        showAsDropDown(anchor, ((xoff) / 2).toInt(), yoff)
    }

    private fun dp(value: Float): Int {
        return DensityUtils.dp2px(context, value)
    }
}
