/*
 * Wraps an inflated two-button layout as the content of a common dialog. The caller wires the
 * click behaviour through two setters, one for each button.
 */
package com.alteza.app.ui.profile.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.binding.GenderSelectedDialogBinding
import com.alteza.base.dlg.FcCommonDlg

class ServiceOptionDialog(activity: Activity) : FcCommonDlg(activity) {

    private val binding = GenderSelectedDialogBinding.inflate(LayoutInflater.from(activity))

    init {
        setupContent()
    }

    /**
     * 设置对话框内容
     */
    private fun setupContent() {
        setContentView(binding.root)
    }

    fun setPrimaryClickListener(listener: View.OnClickListener) {
        // The primary listener goes on the cancel button, not the ok button.
        binding.cancelBtn.setOnClickListener(listener)
    }

    fun setSecondaryClickListener(listener: View.OnClickListener) {
        // The secondary listener goes on the ok button.
        binding.okBtn.setOnClickListener(listener)
    }
}
