package com.alteza.app.base.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** What a list shows when it has nothing: an icon, a line of text and an optional button. */
class CommonEmptyView(context: Context?) : LinearLayout(context) {
    private val icon = ImageView(context)
    private val title = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        title.gravity = Gravity.CENTER
        title.setTextColor(0xFF999999.toInt()) // grey: readable on the light and the dark screens that show it
        addView(icon)
        addView(title)
        addView(button)
    }

    fun setIcon(res: Int): CommonEmptyView {
        if (res != 0) icon.setImageResource(res)
        icon.visibility = if (res != 0) View.VISIBLE else View.GONE
        return this
    }

    fun setTitle(text: String?): CommonEmptyView {
        title.text = text
        return this
    }

    fun setButton(text: String?, listener: OnClickListener?): CommonEmptyView {
        button.text = text
        button.setOnClickListener(listener)
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }
}
