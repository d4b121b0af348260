package com.alteza.app.base

import android.text.TextUtils
import android.view.View
import java.util.Locale

/** Whether the device's language is written right to left. */
object LayoutDirectionUtil {
    @JvmStatic
    fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
