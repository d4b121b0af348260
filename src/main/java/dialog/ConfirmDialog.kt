/*
 * Builds its layout in code rather than from XML: a padded, centred message above a row of cancel
 * and OK buttons pushed to the end. Both buttons start out only dismissing, the setters swap in
 * new click listeners, and the many alias names forward to a few shared setters.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A message with confirm and cancel buttons; showConfirmOnly hides cancel. */
class ConfirmDialog(context: Context) : Dialog(context) {
    private val content = TextView(context)
    private val cancelButton = Button(context)
    private val confirmButton = Button(context)

    init {
        // The padding is 20 dp turned to pixels and truncated; at density 2.75 that is 55 px on
        // every side.
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        content.setPadding(pad, pad, pad, pad)
        content.gravity = Gravity.CENTER
        cancelButton.setText(android.R.string.cancel)
        confirmButton.setText(android.R.string.ok)
        // These defaults only close the dialog, and each later setter replaces them rather than
        // adding to them.
        cancelButton.setOnClickListener { dismiss() }
        confirmButton.setOnClickListener { dismiss() }
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        buttons.addView(cancelButton)
        buttons.addView(confirmButton)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(content)
        root.addView(buttons)
        setContentView(root)
    }

    fun setContentText(text: String?) {
        content.text = text
    }

    fun setConfirmText(text: String) {
        confirmButton.text = text
    }

    fun setPositiveText(text: String) = setConfirmText(text)

    fun showConfirmOnly() {
        // GONE frees the space as well, so OK alone stays at the row's end.
        cancelButton.visibility = View.GONE
    }

    /**
     * This replaces the dismissing default, so the dialog stays open after a tap unless the
     * listener closes it.
     */
    fun setOnConfirmClickListener(listener: View.OnClickListener) {
        confirmButton.setOnClickListener(listener)
    }

    fun setMessage(text: String?) = setContentText(text)

    /** Closes the dialog, then runs the action. */
    fun setOnConfirmListener(action: () -> Unit) {
        confirmButton.setOnClickListener { dismiss(); action() }
    }

    fun setConfirmClickListener(listener: View.OnClickListener) = setOnConfirmClickListener(listener)

    fun setCancelClickListener(listener: View.OnClickListener) {
        cancelButton.setOnClickListener(listener)
    }

    fun dismissDialog() = dismiss()

    fun setContent(text: String?) = setContentText(text)

    fun setOkText(text: String) = setConfirmText(text)

    fun setOnOkClick(listener: (View) -> Unit) {
        confirmButton.setOnClickListener(listener)
    }
}
