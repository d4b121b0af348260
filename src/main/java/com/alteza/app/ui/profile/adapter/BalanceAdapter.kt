/*
 * Lists coin-charge packages, showing each one's tips, discount badge, name and price.
 * setCoinCharges replaces the whole backing list. getItemViewType compares each item's price with
 * the current maximum over that list to choose view type 0, 1 or 2, and onCreateViewHolder turns
 * that type into a layout. Both holders bind the same fields from the item at their position, and
 * on click pass that position and item to itemClickCallback. Where an item has a Google product
 * id, the shown price comes from BillingManager's answer instead of the stored text.
 */
package com.alteza.app.ui.profile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.binding.ItemBalanceBinding
import app.binding.ItemOfferBalanceBinding
import com.alteza.app.AltezaApplication
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.CoinChargeData
import com.alteza.app.ui.pay.BillingManager

class BalanceAdapter(context: Context) : AltezaRecyclerAdapter(context) {
    private var coinCharges: ArrayList<CoinChargeData> = ArrayList()
    /**
     * Recomputed on every read by scanning the whole list, and 0 when the list is empty. Several
     * items can share the maximum, and each of them gets the max-price view type.
     */
    private val maxPrice: Float
        get() {
            if (coinCharges.isEmpty()) return 0f
            return coinCharges.maxOf { it.price }
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    // The highest-priced item uses its own layout, except in region "ME"
    override fun getItemViewType(position: Int): Int {
        val data = coinCharges[position]
        // Prices are compared with == as Floats. For example, prices 0.99, 4.99, 4.99 give types
        // 0, 1, 1 outside region ME and 0, 2, 2 inside it.
        return if (data.price == maxPrice) {
            if (AltezaApplication.applicationInstance.user2.regionCode == "ME") 2 else 1
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only type 1 gets the balance layout; types 0 and 2 both fall through to the offer
        // layout.
        return if (viewType == 1) {
            val binding = ItemBalanceBinding.inflate(getInflater(), parent, false)
            BalanceViewHolder(binding)
        }else{
            val binding = ItemOfferBalanceBinding.inflate(getInflater(), parent, false)
            OfferBalanceViewHolder(binding)
        }
    }

    /**
     * A null list leaves the adapter empty. Items are copied into the adapter's own list, so later
     * adding or removing in the passed list doesn't show until this is called again.
     */
    fun setCoinCharges(list: List<CoinChargeData>?) {
        coinCharges.clear()
        list?.let { coinCharges.addAll(it) }
        notifyDataSetChanged()
    }

    inner class BalanceViewHolder(val binding: ItemBalanceBinding) : BaseViewHolder(binding.root), View.OnClickListener{

        lateinit var data: CoinChargeData
        private var position = 0

        init {
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            data = coinCharges[position]
            if (TextUtils.isEmpty(data.tips)) {
                binding.tipsText.visibility = View.GONE
            } else {
                binding.tipsText.visibility = View.VISIBLE
                binding.tipsText.text = data.tips
            }
            // Best Offer takes precedence over any discount; with neither, the badge is hidden.
            if (data.isBestOffer) {
                binding.discountLayout.visibility = View.VISIBLE
                binding.discountText.text = "Best Offer"
            } else if (data.showDiscount()) {
                val discount = data.discountStr
                binding.discountLayout.visibility = View.VISIBLE
                binding.discountText.text = "$discount off"
            } else {
                binding.discountLayout.visibility = View.GONE
            }
            binding.nameText.text = data.name
            if (!TextUtils.isEmpty(data.google_prod_id)) {
                // The price stays hidden until BillingManager answers. A null answer falls back to
                // convertPrice; otherwise the store's formatted price is shown.
                binding.priceText.visibility = View.GONE
                BillingManager.querySkuDetails(data.google_prod_id) { skuDetails ->
                    "BalanceAdapter Adapter thread:" + Thread.currentThread().name + " --- " + skuDetails
                    binding.priceText.visibility = View.VISIBLE
                    binding.priceText.text = if (skuDetails == null) data.convertPrice else skuDetails.price
                }
            } else {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = data.convertPrice
            }
        }

        override fun onClick(v: View?) {
            // position is the one last passed to bind, not re-read from the adapter.
            itemClickCallback().invoke(position,data)
        }
    }


    inner class OfferBalanceViewHolder(val binding: ItemOfferBalanceBinding) : BaseViewHolder(binding.root), View.OnClickListener{

        lateinit var data: CoinChargeData
        private var position = 0

        init {
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            data = coinCharges[position]
            if (TextUtils.isEmpty(data.tips)) {
                binding.tipsText.visibility = View.GONE
            } else {
                binding.tipsText.visibility = View.VISIBLE
                binding.tipsText.text = data.tips
            }
            if (data.isBestOffer) {
                binding.discountLayout.visibility = View.VISIBLE
                binding.discountText.text = "Best Offer"
            } else if (data.showDiscount()) {
                val discount = data.discountStr
                binding.discountLayout.visibility = View.VISIBLE
                binding.discountText.text = "$discount off"
            } else {
                binding.discountLayout.visibility = View.GONE
            }
            binding.nameText.text = data.name
            if (!TextUtils.isEmpty(data.google_prod_id)) {
                binding.priceText.visibility = View.GONE
                // Same price lookup as in BalanceViewHolder: hidden until the answer, convertPrice
                // when it is null.
                BillingManager.querySkuDetails(data.google_prod_id) { skuDetails ->
                    binding.priceText.visibility = View.VISIBLE
                    binding.priceText.text = if (skuDetails == null) data.convertPrice else skuDetails.price
                }
            } else {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = data.convertPrice
            }
            "BalanceAdapter getShowMaxPrice() : $maxPrice"

        }

        override fun onClick(v: View?) {
            itemClickCallback().invoke(position,data)
        }
    }

    override fun getItemCount(): Int {
        return coinCharges.size
    }

    companion object
}
