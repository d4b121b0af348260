/*
 * Shows users as cards with avatar, name, chat price, optional country, an age and gender badge,
 * and an online-status icon. Callers fill the list through setUsers, which replaces it, or
 * appendUsers, which adds to its end, and both redraw every row. Each holder reads its user from
 * the shared list by position when bound. A tap on the row or on the VIP entry redraws the list
 * and passes that position and user to the adapter's click callback, while the chat button opens a
 * chat with the row's user directly.
 */
package com.alteza.app.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.User
import app.binding.ItemUserBinding2
import image.ImageLoader

class UserListAdapter(context: Activity) : AltezaRecyclerAdapter(context) {

    /**
     * Backing list shared with every holder; bind reads it by index, so it must not change without
     * a notify.
     */
    private val users = ArrayList<User>()

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemUserBinding2.inflate(getInflater(), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    /**
     * A null list adds nothing but still redraws every row.
     */
    fun appendUsers(users: List<User>?) {
        if (users != null) {
            this.users.addAll(users)
        }
        notifyDataSetChanged()
    }

    fun setUsers(users: List<User>?) {
        this.users.clear()
        if (users != null) {
            this.users.addAll(users)
        }
        notifyDataSetChanged()
    }

    inner class UserViewHolder(val binding: ItemUserBinding2) : BaseViewHolder(binding.root), View.OnClickListener {
        /**
         * Position and user from the last bind; onClick reports these values.
         */
        private var position: Int = 0
        lateinit var user: User

        init {
            setItemClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            this.user = users[position]
            ImageLoader.load(user.avatar_url, binding.avatar, dpToPx(100f), dpToPx(100f))
            binding.nickName.text = user.nick_name
            binding.chatPrice.text = user.chatPrice.toString()
            val profileCountry = user.country
            // Hidden first and shown again only when a country is present, since a recycled row
            // may still show the previous user's country.
            binding.countryLayout.visibility = View.GONE
            if (profileCountry != null) {
                binding.countryLayout.visibility = View.VISIBLE
                ImageLoader.load(profileCountry.icon, binding.countryIcon, dpToPx(16f), dpToPx(16f))
                binding.countryName.text = profileCountry.name
            }

            binding.genderAge.setLabel(user.age.toString())
            if (user.isMale) {
                binding.genderAge.setBackgroundResource(R.drawable.alteza_dra_gradient_gender_male)
                binding.genderAge.setIcon(R.drawable.alteza_drawable_ic_gender_male_white)
            } else {
                binding.genderAge.setBackgroundResource(R.drawable.alteza_dra_gradient_gender_female)
                binding.genderAge.setIcon(R.drawable.alteza_drawable_ic_gender_female_white)
            }

            // 隐藏VIP升级入口
            binding.vipEntry.visibility = View.GONE
            // The VIP entry appears only on the last row, and only while the signed-in user is not
            // VIP; with 20 rows it shows on position 19.
            if (position == itemCount - 1 && !AltezaApplication.applicationInstance.user2.isVip) {
                binding.vipEntry.visibility = View.VISIBLE
            }

            binding.vipEntry.setOnClickListener(this)
            binding.chatButton.setOnClickListener { v: View? ->
                ProfileNavigator.startChat(getContext() as Activity, user, 0)
            }

            // As in the grid: the application's status for this uid wins, the list's extend data
            // is the fallback (onlineStatus is not part of the answer).
            val status = AltezaApplication.instance.getOnlineStatus(user.uid) ?: user.extend.online_status
            // Starts from offline, so a null status leaves the offline icon; an on-call user shows
            // busy even when also online.
            binding.onlineStatusIcon.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
            if (status != null) {
                if (status.isOn_call) {
                    binding.onlineStatusIcon.setImageResource(R.drawable.alteza_drawable_adapter_busy_icon)
                } else if (status.isOnline) {
                    binding.onlineStatusIcon.setImageResource(R.drawable.alteza_drawable_adapter_online_icon)
                } else {
                    binding.onlineStatusIcon.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
                }
            }
        }

        override fun onClick(v: View) {
            notifyDataSetChanged()
            clickListener().invoke(position, user)
        }
    }
}
