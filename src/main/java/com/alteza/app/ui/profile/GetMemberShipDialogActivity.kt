package com.alteza.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.VipConfirmDialogBinding
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity

/**
 * The prompt to become a VIP, shown where a VIP-only part was asked for (the callers' source: 3 locked media, 4 free
 * messages used up, 9 visitors, 11 VIP region). "Get it" opens the VIP page; "Later" closes the prompt.
 */
class GetMemberShipDialogActivity : AltezaActivity() {

    companion object MembershipDialogLauncher {
        val launcher: MembershipDialogLauncher get() = this

        fun start(activity: Activity, source: Int = 0, type: Int = 0) {
            activity.startActivity(Intent(activity, GetMemberShipDialogActivity::class.java))
        }

        fun show(activity: Activity, source: Int) = start(activity, source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VipConfirmDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.setText(R.string.alteza_string_vip_confirm_title)
        binding.descText.setText(R.string.alteza_string_vip_confirm_desc)
        binding.laterText.setText(R.string.alteza_string_later)
        binding.toBuyText.setText(R.string.alteza_string_to_buy)
        binding.laterText.setOnClickListener { finish() }
        binding.toBuyText.setOnClickListener {
            AltezaGetVipActivity.start(this)
            finish()
        }
    }
}
