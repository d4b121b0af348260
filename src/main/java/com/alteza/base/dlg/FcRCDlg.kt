/*
 * Builds its layout in code: a vertical LinearLayout padded by 16dp on every side, holding the
 * title, the text field and the button in that order. setTitle, setSubmit and getReason forward to
 * setTitleText, setConfirmButton and getInputText.
 */
package com.alteza.base.dlg

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** A dialog with a title, a text field (editable or not) and a confirm button. */
class FcRCDlg(context: Context) : Dialog(context) {
    private val title = TextView(context)
    private val input = EditText(context)
    private val confirm = Button(context)

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        // Converts 16dp to pixels; for example, at density 2.0 the padding is 32px.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        root.addView(title)
        root.addView(input)
        root.addView(confirm)
        setContentView(root)
    }

    fun setTitleText(text: String?) {
        title.text = text
    }

    fun setEditable(editable: Boolean) {
        // A disabled field blocks typing, but its text can still be read through getInputText.
        input.isEnabled = editable
    }

    fun setConfirmButton(text: String?, listener: (View) -> Unit) {
        confirm.text = text
        confirm.setOnClickListener(listener)
    }

    /**
     * Returns the trimmed text; a field holding only blanks gives an empty string.
     */
    fun getInputText(): String = input.text.toString().trim()

    override fun setTitle(title: CharSequence?) = setTitleText(title?.toString())

    fun setSubmit(text: String?, action: () -> Unit) = setConfirmButton(text) { action() }

    fun getReason(): String = getInputText()
}
