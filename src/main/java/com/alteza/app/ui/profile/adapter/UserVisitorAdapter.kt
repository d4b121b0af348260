/*
 * Shows profile visitors. addVisitors appends a page of results and setVisitors replaces them all,
 * and both redraw every row. Binding shows the clear avatar and the info button only to VIP
 * viewers or on the first row. Other rows get a blurred avatar and no info button. Every row shows
 * the price, nickname, online status and country. A row tap passes the bound user to the base
 * adapter's clickListener, and the info button opens that user's profile.
 */
package com.alteza.app.ui.profile.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.User
import com.alteza.app.data.UserVisitor
import app.binding.ItemUserVisitorBinding
import image.ImageLoader
import screen.ScreenUtils

class UserVisitorAdapter(context: Context) : AltezaRecyclerAdapter(context) {
    private val visitors = ArrayList<UserVisitor>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    /**
     * A null or empty list returns without redrawing, so nothing is appended.
     */
    fun addVisitors(list: List<UserVisitor>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        visitors.addAll(list)
        notifyDataSetChanged()
    }

    fun setVisitors(list: List<UserVisitor>?) {
        visitors.clear()
        if (list != null && list.isNotEmpty()) {
            visitors.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return visitors.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemUserVisitorBinding.inflate(getInflater(), parent, false)
        return VisitorViewHolder(binding)
    }

    inner class VisitorViewHolder(val binding: ItemUserVisitorBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        /**
         * Recorded at bind and passed to clickListener on tap.
         */
        var itemPosition: Int = 0
            private set
        /**
         * Half the screen width after 24dp. Example: a 1080px screen at density 3 gives (1080 -
         * 72) / 2 = 504px.
         */
        private val itemWidth = (ScreenUtils.getScreenWidth() - dpToPx(24f)) / 2
        private var user: User? = null

        init {
            this.setClickHandler(this)
        }

        private fun applyOnlineStatus(view:ImageView,onlineStatus: OnlineStatus){
            // Busy takes precedence over online.
            if (onlineStatus.isBusy) {
                view.setImageResource(R.drawable.alteza_drawable_adapter_busy_icon)
            } else {
                if (onlineStatus.isOnline) {
                    view.setImageResource(R.drawable.alteza_drawable_adapter_online_icon)
                } else {
                    view.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
                }
            }
        }

        override fun bind(position: Int) {
            this.itemPosition = position
            // A visitor without a user returns early, so none of the views or the user field below
            // are updated.
            val u = visitors[position].user ?:return
            user = u

            // Position 0 is always unblurred. Other rows are unblurred only for VIP viewers. The
            // avatar is loaded at itemWidth by 233dp in both branches.
            if (AltezaApplication.getApplicationInstance().user2.isVip || position == 0) {
                binding.vipBadge.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    u.avatar_url,
                    binding.avatar, itemWidth, dpToPx(233f)
                )
                binding.infoButton.visibility = View.VISIBLE
            } else {
                binding.vipBadge.visibility = View.GONE
                ImageLoader.loadImage(
                    ImageLoader.getQiNiuUrlWidthBlur(u.avatar_url, itemWidth, dpToPx(233f)),
                    binding.avatar, itemWidth, dpToPx(233f)
                )
                binding.infoButton.visibility = View.GONE
            }


            binding.priceText.text = u.chatPrice.toString()
            binding.priceGroup.visibility = View.VISIBLE
            binding.unitIcon.setImageResource(R.drawable.alteza_drawable_app_unit_icon)
            binding.nickName.text = u.nick_name

            // The application's status for this uid wins; the user's extend data is the fallback.
            // It is also copied onto the user. With neither, the row shows no icon, so a recycled
            // view doesn't keep the status of a previous user.
            binding.onlineView.setImageDrawable(null)
            run {
                val onlineStatus=AltezaApplication.getInstance().getOnlineStatus(u.uid) ?: u.extend.online_status
                if(onlineStatus!=null){
                    u.onlineStatus=onlineStatus
                    applyOnlineStatus(binding.onlineView,onlineStatus)
                }
            }

            // Hidden first and shown only when a country exists, so a recycled row doesn't keep an
            // earlier country.
            binding.countryGroup.visibility = View.GONE
            val country = u.country
            if (country != null) {
                binding.countryGroup.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    country.icon,
                    binding.countryFlag, dpToPx(16f), dpToPx(16f)
                )
                binding.countryName.text = country.name
            }

            binding.infoButton.setOnClickListener{
                // The listener is replaced on each bind, so it opens the user bound at that time.
                // The cast needs the adapter's context to be an Activity.
                ProfileNavigator.openProfile(getContext() as Activity, u,1)
            }

        }

        override fun onClick(view: View) {
            // The local copy allows the null check. A tap before any user is bound does nothing.
            val user = user
            if (user != null) {
                clickListener().invoke(itemPosition, user)
            }
        }
    }
}
