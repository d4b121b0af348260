/*
 * Loads product group 1 from BillingManager and splits it into two parts. A GROUP_FIRST product is
 * inflated into the first-charge container, and the remaining products fill the list. Both the
 * banner and the list rows go through buy, which shows the recharge toast and finishes only for a
 * non-null order. The banner's price comes from querySkuDetails.
 */
package com.alteza.app.ui.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityPromptRechargeBinding
import app.binding.FirstChargeViewBinding
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.CoinChargeData
import com.alteza.app.data.PayOrder
import com.alteza.app.ui.home.CoinChargeAdapter
import com.alteza.app.ui.pay.BillingManager
import util.ToastUtils

/**
 * Asks for a recharge when coins ran short (fromType: 13 match, 16 banner): the first-charge offer, while the server
 * still offers it, and up to two other coin packages. A paid package closes the prompt.
 */
class AltezaPromptRechargeActivity : AltezaActivity() {

    companion object {
        fun start(activity: Activity, uid: Long, fromType: Int) {
            activity.startActivity(Intent(activity, AltezaPromptRechargeActivity::class.java))
        }
    }

    private lateinit var binding: ActivityPromptRechargeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromptRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        BillingManager.loadProducts(this, 1) { products ->
            val (first, others) = products.partition { it.group_id == CoinChargeData.GROUP_FIRST }
            // Without a first-charge product the container stays empty; if there are several, only
            // the first is shown.
            first.firstOrNull()?.let { showFirstCharge(it) }
            val adapter = CoinChargeAdapter(this, others)
            adapter.setBindCallback { _, item -> buy(item as CoinChargeData) }
            binding.recyclerView.adapter = adapter
        }
    }

    private fun showFirstCharge(data: CoinChargeData) {
        val view = FirstChargeViewBinding.inflate(layoutInflater, binding.firstChargeContainer, true)
        view.payOptionCoins.text = data.getChargeValue()
        view.payOptionDiscount.text = data.discountStr
        // Shows the Play price when the lookup returns details; a null result falls back to the
        // server-supplied convertPrice.
        BillingManager.querySkuDetails(data.google_prod_id) { view.payOptionPrice.text = it?.price ?: data.convertPrice }
        // Closing hides only the banner; the prompt itself stays open.
        view.closeImage.setOnClickListener { binding.firstChargeContainer.visibility = View.GONE }
        view.payOptionLay.setOnClickListener { buy(data) }
    }

    private fun buy(data: CoinChargeData) = BillingManager.buy(this, data) { order: PayOrder? ->
        if (order != null) {
            ToastUtils.showToastRes(R.string.alteza_string_recharge_success)
            finish()
        }
    }
}
