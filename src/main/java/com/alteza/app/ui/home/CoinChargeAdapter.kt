/*
 * Shows at most two coin recharge offers from chargeList. Each offer shows its name and an
 * optional tip. Its price comes from the billing store when a product id is set, with convertPrice
 * shown otherwise or when the lookup returns nothing. Clicking a row passes its position and offer
 * data to the click callback set on the base adapter.
 */
package com.alteza.app.ui.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AwardItemBinding
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.CoinChargeData
import com.alteza.app.ui.pay.BillingManager

class CoinChargeAdapter(
    private val context: Context,
    val chargeList: List<CoinChargeData>
) : AltezaRecyclerAdapter(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }


    override fun getItemCount(): Int {
        // The count is capped at two, so a list of 5 offers shows only its first 2.
        return if (chargeList.size <= 2) chargeList.size else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = AwardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CoinChargeViewHolder(binding)
    }

    inner class CoinChargeViewHolder(private val binding: AwardItemBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {

        private var position = 0
        lateinit var itemData: CoinChargeData

        override fun bind(position: Int) {
            this.position = position
            itemData = chargeList[position]
            // Rows with no tip hide the tip area so that a recycled row does not keep an older
            // tip.
            if (TextUtils.isEmpty(itemData.tips)) {
                binding.awardDescLay.visibility = View.GONE
            } else {
                binding.awardDescLay.visibility = View.VISIBLE
                binding.awardGiveExtra.text = itemData.tips
            }
            binding.awardName.text = itemData.name

            if (!TextUtils.isEmpty(itemData.google_prod_id)) {
                // The price arrives in a callback. A null result falls back to the offer's own
                // converted price.
                BillingManager.querySkuDetails(itemData.google_prod_id) {
                    if (it == null) {
                        binding.awardPrice.text = itemData.convertPrice

                    } else {
                        binding.awardPrice.text = it.price
                    }
                }
            } else {
                binding.awardPrice.text = itemData.convertPrice
            }
            //设置监听器
            setItemClickListener(this)
        }

        override fun onClick(v: View) {
            // Hands over the position and data recorded by the latest bind call.
            getClickCallback().invoke(position, itemData)
        }
    }

}
