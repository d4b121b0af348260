/*
 * Shows the coins a watched ad gave and the ads left, filled into one string, with a button whose
 * action the caller supplies.
 */
package com.alteza.app.ui.home.view

import android.app.Activity
import android.view.LayoutInflater
import app.binding.DialogAdsAwardBinding
import com.alteza.app.R
import com.alteza.base.dlg.FcCommonDlg

/** Tells the coins a watched ad gave and how many ads are left today. */
class AdsRewardDialog(activity: Activity, rewardCoins: Int, remainTimes: Int) : FcCommonDlg(activity) {

    private val binding = DialogAdsAwardBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        binding.title.setText(R.string.alteza_string_ads_award_title)
        binding.desc.text = activity.getString(R.string.alteza_string_ads_award_desc, rewardCoins, remainTimes)
        binding.takeItView.setText(R.string.alteza_string_take_it)
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        // Each call replaces the previous action. The tap only runs the listener, and nothing here
        // dismisses the dialog.
        binding.takeItView.setOnClickListener { listener() }
    }
}
