/*
 * Loads BillingManager's product group 9, rather than the coin group 1 used by the balance page,
 * and attaches CoinChargeAdapter only once those products have arrived. A row tap buys that item.
 * A non-null order shows the VIP toast and finishes the page. A null order keeps the page open, so
 * the user can try again.
 */
package com.alteza.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityGetVipBinding
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.CoinChargeData
import com.alteza.app.ui.pay.BillingManager
import com.alteza.app.ui.profile.adapter.CoinChargeAdapter
import util.ToastUtils

/**
 * The VIP page: the server's VIP packages; a tap buys one through Google Play, and a granted VIP closes the page.
 */
class AltezaGetVipActivity : AltezaActivity() {

    companion object Launcher {
        /**
         * Returns the companion object itself, for call sites written as launcher.start(...).
         */
        val launcher: Launcher get() = this

        /**
         * With a null context, nothing is started.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AltezaGetVipActivity::class.java))
        }
    }

    private lateinit var binding: ActivityGetVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.vipLayout.layoutManager = LinearLayoutManager(this)
        val adapter = CoinChargeAdapter(this, 0)
        adapter.setBindCallback { _, item ->
            BillingManager.buy(this, item as CoinChargeData) { order ->
                if (order != null) {
                    ToastUtils.showToastRes(R.string.alteza_string_vip_success)
                    finish()
                }
            }
        }
        BillingManager.loadProducts(this, 9) { products ->
            adapter.setItems(products)
            binding.vipLayout.adapter = adapter
        }
    }
}
