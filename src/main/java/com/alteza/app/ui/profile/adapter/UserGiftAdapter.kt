/*
 * Shows the gifts of the user given at construction, each as a 56dp icon with a formatted count.
 * The list is read once when the adapter is created, there is no method to replace it, and rows
 * have no click handling.
 */
package com.alteza.app.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alteza.app.R
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.User
import com.alteza.app.data.UserGift
import app.binding.ItemUserGiftBinding
import image.ImageLoader

class UserGiftAdapter(private val context: Context, private var user: User?) : AltezaRecyclerAdapter(context) {
    /**
     * A null user or a null gifts list both give an empty list, so the adapter then shows no rows.
     */
    private val gifts: List<UserGift>? = user?.gifts ?: emptyList()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return gifts?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemUserGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserGiftViewHolder(binding)
    }

    inner class UserGiftViewHolder(val binding: ItemUserGiftBinding) : BaseViewHolder(binding.root) {
        lateinit var gift: UserGift
        private var position: Int = 0

        override fun bind(position: Int) {
            this.position = position
            val list = gifts
            if (list != null) {
                gift = list[position]
                ImageLoader.loadImage(
                    gift.icon, binding.giftIcon,
                    dpToPx(56f), dpToPx(56f)
                )
                // The count goes through a string resource with total_count as its argument.
                binding.countText.text = context.getString(R.string.alteza_string_x_count, gift.total_count)
            }
        }


    }
}
