/*
 * Builds a bottom dialog with three help buttons, each of which runs a caller-supplied callback.
 * Setters swap in the callbacks and click listeners call them at click time, so setters used after
 * construction still take effect. During init, the app config decides which optional buttons show.
 * That visibility is computed once, so later config changes do not reach an open dialog.
 */
package com.alteza.app.ui.profile.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.binding.CustomServiceDialogBinding
import com.alteza.app.AltezaApplication
import com.alteza.base.dlg.FcCommonBtmDlg

class CustomServiceDialog(context: Context) : FcCommonBtmDlg(context) {

    private val binding = CustomServiceDialogBinding.inflate(LayoutInflater.from(context))


    private var helpCenterAction: () -> Unit = { }

    private var aiHelpAction: () -> Unit = { }


    private var contactPhoneAction: () -> Unit = { }

    /**
     * Each setter replaces the stored lambda. Calling it twice keeps only the last action, and an
     * unset action defaults to a no-op.
     */
    fun setHelpCenterAction(action: () -> Unit) { helpCenterAction = action }

    fun setAiHelpAction(action: () -> Unit) { aiHelpAction = action }

    fun setContactPhoneAction(action: () -> Unit) { contactPhoneAction = action }

    init {
        setupContent()
    }

    private fun setupContent() {
        setContentView(binding.root)
        setupButtons()
    }

    private fun setupButtons() {
        binding.helpCenterButton.setOnClickListener {
            // 点击回调
            helpCenterAction()
        }
        binding.aiHelpButton.setOnClickListener {
            aiHelpAction()
        }
        binding.contactButton.setOnClickListener {
            contactPhoneAction()
        }
        // TextUtils.equals is null-safe. If config, extensions or faq is null, the AI help button
        // is hidden.
        if (TextUtils.equals(AltezaApplication.applicationInstance.config?.extensions?.faq, "aihelp")) {
            binding.aiHelpButton.visibility = View.VISIBLE
        } else {
            binding.aiHelpButton.visibility = View.GONE
        }
        // A null or empty contact_number counts as empty here and hides the button.
        if (!TextUtils.isEmpty(AltezaApplication.applicationInstance.config?.extensions?.contact_number)) {
            binding.contactButton.visibility = View.VISIBLE
        } else {
            binding.contactButton.visibility = View.GONE
        }
        // The divider separates the two optional buttons, so it shows only when both are visible.
        if ((binding.aiHelpButton.visibility == View.VISIBLE) && (binding.contactButton.visibility == View.VISIBLE)) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }
    }
}
