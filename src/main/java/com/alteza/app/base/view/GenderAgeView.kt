/*
 * A white 11sp text chip whose label and start icon are set by the caller.
 */
package com.alteza.app.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import utils.DensityUtils

/** A small chip: a gender icon and the age after it. */
class GenderAgeView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        textSize = 11f
        setTextColor(0xFFFFFFFF.toInt())
        val pad = DensityUtils.dpToPx(context, 6f)
        setPadding(pad, 0, pad, 0)
        compoundDrawablePadding = DensityUtils.dpToPx(context, 2f)
    }

    fun setLabel(label: String?) {
        text = label
    }

    /**
     * The drawable is forced to a 10dp square and set as a relative start drawable, so it sits
     * left of the text in left-to-right layouts and right of it in right-to-left ones.
     */
    fun setIcon(res: Int) {
        val icon = ContextCompat.getDrawable(context, res)
        val size = DensityUtils.dpToPx(context, 10f)
        icon?.setBounds(0, 0, size, size)
        setCompoundDrawablesRelative(icon, null, null, null)
    }
}
