package com.alteza.base.dlg

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** A dialog asking for a reason in a text field, with one submit button. */
class FcRCDlg(activity: Activity) : FcCommonDlg(activity) {
    private val titleView = TextView(activity)
    private val reasonView = EditText(activity)
    private val submitButton = Button(activity)

    init {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(0xFFFFFFFF.toInt())
        root.addView(titleView)
        root.addView(reasonView)
        root.addView(submitButton)
        setContentView(root)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setEditable(editable: Boolean) {
        reasonView.isEnabled = editable
    }

    fun setSubmit(text: String, action: () -> Unit) {
        submitButton.text = text
        submitButton.setOnClickListener { action() }
    }

    fun getReason(): String = reasonView.text.toString().trim()
}
