package com.alteza.app.ui.login.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import com.alteza.app.R

/** The policy line of the login screen: a box the user checks to agree to the terms and privacy policy. */
class TermsLineView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val checkBox = CheckBox(context)

    init {
        checkBox.setText(R.string.alteza_string_agree_terms)
        checkBox.setTextColor(context.getColor(R.color.white))
        checkBox.buttonTintList = ColorStateList.valueOf(context.getColor(R.color.white))
        addView(checkBox)
    }

    fun isChecked(): Boolean = checkBox.isChecked
}
