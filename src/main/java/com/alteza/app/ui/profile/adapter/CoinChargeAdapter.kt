/*
 * Shows a list of CoinChargeData in a RecyclerView as price cards and banner cards, drawn from one
 * of two layout families chosen by the constructor's layoutType. setItems fills the shared items
 * list. getItemViewType sorts each entry into banner or price by its value, and onCreateViewHolder
 * combines that view type with layoutType to pick one of four holders. Each holder's bind reads
 * its entry back from items by position and shows the price from BillingManager.querySku when the
 * entry has a google_prod_id, or convertPrice otherwise. A tap passes the holder's saved position
 * and entry to the adapter's item click callback.
 */
package com.alteza.app.ui.profile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.binding.BannerItemBinding
import app.binding.VipBannerItemBinding
import app.binding.VipDetailItemBinding
import app.binding.VipPriceItemBinding
import com.alteza.app.R
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.CoinChargeData
import com.alteza.app.ui.pay.BillingManager

/**
 * layoutType is fixed for the adapter's life, so every holder it creates comes from one family:
 * the Vip bindings when layoutType is 200, the plain ones otherwise.
 */
class CoinChargeAdapter(context: Context, private val layoutType: Int) : AltezaRecyclerAdapter(context) {

    companion object {
        /**
         * These are the numbers getItemViewType returns and onCreateViewHolder reads back; any
         * view type other than VIEW_TYPE_BANNER builds a price holder.
         */
        const val VIEW_TYPE_BANNER = 2
        const val VIEW_TYPE_PRICE = 1
    }

    /**
     * The adapter and its inner holders share this list, and bind indexes it directly, so it must
     * have an entry for every position the RecyclerView binds.
     */
    private val items = arrayListOf<CoinChargeData>()

    fun setItems(dataList: List<CoinChargeData>?) {
        // Clearing first means a null list leaves the adapter empty instead of keeping the old
        // entries.
        items.clear()

        if (dataList != null) {
            items.addAll(dataList)
            // This marks positions 0 until dataList.size as changed; for example, three new
            // entries mark positions 0, 1 and 2.
            notifyItemRangeChanged(0, dataList.size)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base class's binding step runs before the holder's own bind fills the views from
        // items[position].
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Two choices give four holders: banner or price view type, then layoutType 200 or not.
        // For example, a banner entry with layoutType 200 gets VipBannerViewHolder, and a price
        // entry with any other layoutType gets PriceViewHolder.
        return if (viewType == VIEW_TYPE_BANNER) {
            if (layoutType == 200) {
                val binding = VipBannerItemBinding.inflate(getInflater(), parent, false)
                VipBannerViewHolder(binding)
            } else {
                val binding = BannerItemBinding.inflate(getInflater(), parent, false)
                BannerViewHolder(binding)
            }
        } else {
            if (layoutType == 200) {
                val binding = VipPriceItemBinding.inflate(getInflater(), parent, false)
                VipPriceViewHolder(binding)
            } else {
                val binding = VipDetailItemBinding.inflate(getInflater(), parent, false)
                PriceViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Items whose value is 999999 are shown as banners
    override fun getItemViewType(position: Int): Int {
        return items[position].run {
            // The value must match 999999f exactly, so a value of 999998.9 still yields
            // VIEW_TYPE_PRICE.
            if (value == 999999f) VIEW_TYPE_BANNER
            else VIEW_TYPE_PRICE
        }
    }

    inner class PriceViewHolder(val binding: VipDetailItemBinding) : BaseViewHolder(binding.root), View.OnClickListener {

        /**
         * position and data are reset on every bind, so a recycled holder reports the entry it
         * shows now when it is clicked.
         */
        private var position = 0
        lateinit var data: CoinChargeData

        init {
            // The holder passes itself to setItemClickListener, so taps reach its onClick.
            setItemClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            this.data = items[position]

            binding.timeTitle.text = data.convertHead
            binding.timeUnit.text = data.convertUnit

            // Visibility and text are both set on every bind, because a recycled view may still
            // show the previous entry's tips.
            binding.descLayout.visibility = if (TextUtils.isEmpty(data.tips)) View.GONE else View.VISIBLE
            binding.giveExtra.text = data.tips

            if (!TextUtils.isEmpty(data.google_prod_id)) {
                // The fetched price wins over convertPrice. When the lookup returns null, the card
                // falls back to convertPrice, the same text used when there is no product id.
                BillingManager.querySku(data.google_prod_id) { skuDetails ->
                    "VipDetailAdapter Adapter ${"thread:${Thread.currentThread().name} --- "}$skuDetails"
                    if (skuDetails == null) {
                        binding.price.text = data.convertPrice
                    } else {
                        binding.price.text = skuDetails.price
                    }
                }
            } else {
                binding.price.text = data.convertPrice
            }

            // isBestOffer is checked before showDiscount, so an entry that is both shows "Best
            // Offer" rather than a discount label. Both cases get the stroked background;
            // otherwise the background is reset to white, since the view may be recycled.
            if (data.isBestOffer) {
                binding.discountLayout.visibility = View.VISIBLE
                binding.discountText.text = "Best Offer"
                binding.mainLayout.setBackgroundResource(R.drawable.alteza_dra_corners16dp_stroke_4dp_ff5518)
            } else if (data.showDiscount()) {
                // For example, a discountStr of "20%" shows "20% off".
                val discountStr = data.discountStr
                binding.discountLayout.visibility = View.VISIBLE
                binding.discountText.text = "${discountStr} off"
                binding.mainLayout.setBackgroundResource(R.drawable.alteza_dra_corners16dp_stroke_4dp_ff5518)
            } else {
                binding.mainLayout.setBackgroundResource(R.drawable.alteza_dra_corners16dp_white)
                binding.discountLayout.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            // The position and entry saved by the last bind go to the adapter's click callback.
            itemClickCallback().invoke(position, data)
        }
    }

    inner class VipPriceViewHolder(val binding: VipPriceItemBinding) : BaseViewHolder(binding.root), View.OnClickListener {

        private var position = 0
        lateinit var data: CoinChargeData

        init {
            setItemClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            this.data = items[position]

            binding.headText.text = data.convertHead
            binding.unitText.text = data.convertUnit

            binding.tipsLayout.visibility = if (TextUtils.isEmpty(data.tips)) View.GONE else View.VISIBLE
            binding.tipsText.text = data.tips

            // discountText is made visible first because the no-discount branch below hides it,
            // and a recycled view may arrive with it hidden.
            binding.discountText.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.google_prod_id)) {
                BillingManager.querySku(data.google_prod_id) { skuDetails ->
                    "VipDetailAdapter Adapter ${"thread:${Thread.currentThread().name} --- "}$skuDetails"
                    if (skuDetails == null) {
                        binding.priceText.text = data.convertPrice
                    } else {
                        binding.priceText.text = skuDetails.price
                    }
                }
            } else {
                binding.priceText.text = data.convertPrice
            }

            if (data.isBestOffer) {
                binding.discountLayout.visibility = View.VISIBLE
                binding.discountText.text = "Best Offer"
            } else if (data.showDiscount()) {
                binding.discountLayout.visibility = View.VISIBLE
                val discountStr = data.discountStr
                binding.discountText.text = "${discountStr} off"
            } else {
                // Unlike PriceViewHolder, this layout keeps its background and hides both the
                // label and its container.
                binding.discountText.visibility = View.GONE
                binding.discountLayout.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            itemClickCallback().invoke(position, data)
        }
    }

    inner class BannerViewHolder(val binding: BannerItemBinding) : BaseViewHolder(binding.root), View.OnClickListener {

        private var position = 0
        lateinit var data: CoinChargeData

        init {
            setItemClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            this.data = items[position]

            // Banner holders show only a price and tips, with no discount label and no background
            // change.
            if (!TextUtils.isEmpty(data.google_prod_id)) {
                BillingManager.querySku(data.google_prod_id) { skuDetails ->
                    "VipDetailAdapter Adapter ${"thread:${Thread.currentThread().name} --- "}$skuDetails"
                    if (skuDetails == null) binding.priceText.text = data.convertPrice
                    else binding.priceText.text = skuDetails.price
                }
            } else {
                binding.priceText.text = data.convertPrice
            }
            binding.tipsLayout.visibility = if (TextUtils.isEmpty(data.tips)) View.GONE else View.VISIBLE
            binding.tipsText.text = data.tips
        }

        override fun onClick(v: View?) {
            itemClickCallback().invoke(position, data)
        }
    }

    /**
     * This holder follows the same bind and click flow as BannerViewHolder, applied to the Vip
     * banner binding.
     */
    inner class VipBannerViewHolder(val binding: VipBannerItemBinding) : BaseViewHolder(binding.root), View.OnClickListener {

        private var position = 0
        lateinit var data: CoinChargeData

        init {
            setItemClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            data = items[position]

            if (!TextUtils.isEmpty(data.google_prod_id)) {
                BillingManager.querySku(data.google_prod_id) { skuDetails ->
                    "VipDetailAdapter Adapter ${"thread:${Thread.currentThread().name} --- "}$skuDetails"
                    if (skuDetails == null) binding.priceText.text = data.convertPrice
                    else binding.priceText.text = skuDetails.price
                }
            } else {
                binding.priceText.text = data.convertPrice
            }
            binding.tipsLayout.visibility = if (TextUtils.isEmpty(data.tips)) View.GONE else View.VISIBLE
            binding.tipsText.text = data.tips
        }

        override fun onClick(v: View?) {
            itemClickCallback().invoke(position, data)
        }
    }
}
