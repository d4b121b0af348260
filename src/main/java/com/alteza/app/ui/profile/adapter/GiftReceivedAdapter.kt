/*
 * Shows a list of received gifts, each as an icon with an "x" count. updateGifts replaces the
 * whole list and redraws it. Each view holder reads its gift from the adapter's shared list by
 * position when bound. A tap marks the row selected through the base adapter, redraws every row,
 * then passes the bound position and gift to the item click listener, if one is set.
 */
package com.alteza.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alteza.app.data.ProfileGift
import app.binding.ItemUserGiftBinding as ItemReceivedGiftBinding
import image.ImageLoader
import recycler.BaseRecyclerAdapter
import com.alteza.app.base.BaseViewHolder

class GiftReceivedAdapter(private val context: Context) : BaseRecyclerAdapter() {
    private val gifts = ArrayList<ProfileGift>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    /**
     * A null or empty list leaves the adapter empty, and it still redraws. Otherwise the elements
     * are copied into the adapter's own list, so later changes to the caller's list are not shown.
     */
    fun updateGifts(list: List<ProfileGift>?) {
        gifts.clear()
        if (list != null && list.isNotEmpty()) {
            gifts.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return gifts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemReceivedGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ReceivedGiftViewHolder(binding)
    }

    inner class ReceivedGiftViewHolder(private val binding: ItemReceivedGiftBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        /**
         * Set on each bind and later given to the click listener. The selection call uses
         * adapterPosition instead.
         */
        private var position: Int = 0
        lateinit var roomGift: ProfileGift

        init {
            this.setClickHandler(this)
        }

        override fun bind(position: Int) {
            this.position = position
            roomGift = gifts[position]
            ImageLoader.loadImage(
                roomGift.icon, binding.giftIcon,
                dpToPx(48f), dpToPx(48f)
            )
            binding.countText.text = "x" + roomGift.total_count
        }

        override fun onClick(view: View) {
            this@GiftReceivedAdapter.selectItem(adapterPosition)
            // Rebinds every row after selectItem, so each row is drawn again from the new
            // selection state.
            this@GiftReceivedAdapter.notifyDataSetChanged()
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(position, roomGift)
            }
        }
    }
}
