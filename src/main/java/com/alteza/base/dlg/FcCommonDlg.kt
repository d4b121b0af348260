package com.alteza.base.dlg

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A centred dialog over an activity, showing the content view it is given on a clear window. */
open class FcCommonDlg(activity: Activity) : Dialog(activity) {
    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
