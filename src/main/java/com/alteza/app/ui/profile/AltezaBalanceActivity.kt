/*
 * Seeds the balance label from the "balance" float extra that start puts on the intent, then has
 * BillingManager load product group 1 and attaches the adapter only after that, so the list stays
 * blank until the products arrive. A row tap passes its item to BillingManager.buy. A non-null
 * order replaces the label with the order's balance, while a null order leaves the screen as it
 * was.
 */
package com.alteza.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityBalanceBinding
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.CoinChargeData
import com.alteza.app.ui.pay.BillingManager
import com.alteza.app.ui.profile.adapter.BalanceAdapter
import helper.ToastHelper
import util.ToastUtils

/**
 * My coins: the balance and the server's coin packages; a tap buys one through Google Play and shows the new balance.
 */
class AltezaBalanceActivity : AltezaActivity() {

    companion object Launcher {
        /**
         * Returns the companion object itself, so callers can write
         * AltezaBalanceActivity.launcher.start(...).
         */
        val launcher: Launcher get() = this

        fun start(context: Context, balance: Float) {
            context.startActivity(Intent(context, AltezaBalanceActivity::class.java).putExtra("balance", balance))
        }
    }

    private lateinit var binding: ActivityBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as 0f, so the label shows a zero balance.
        binding.balanceText.text = ToastHelper.formatFloatCoin(intent.getFloatExtra("balance", 0f))
        binding.back.setOnClickListener { finish() }
        binding.transactions.setOnClickListener { TransactionsActivity.start(this) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = BalanceAdapter(this)
        // The cast treats every row item as a CoinChargeData; an item of another type would throw
        // ClassCastException.
        adapter.setBindCallback { _, item ->
            BillingManager.buy(this, item as CoinChargeData) { order ->
                if (order != null) {
                    binding.balanceText.text = ToastHelper.formatFloatCoin(order.balance)
                    ToastUtils.showToastRes(R.string.alteza_string_recharge_success)
                }
            }
        }
        BillingManager.loadProducts(this, 1) { products ->
            adapter.setCoinCharges(products)
            binding.recyclerView.adapter = adapter
        }
    }
}
