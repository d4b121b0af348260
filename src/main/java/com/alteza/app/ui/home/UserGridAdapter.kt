/*
 * A two-column user grid adapter. Each cell shows the user's avatar, price, name, online state and
 * country, and VIP users get an action button in place of the locked overlay. The list is replaced
 * by setUsers or extended by addUsers, and setVip redraws every cell. A whole-cell click sends the
 * bound user to the click callback, while the action button opens that user's page directly.
 */
package com.alteza.app.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.binding.ItemUserBinding
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.base.AltezaRecyclerAdapter
import com.alteza.app.data.User
import image.ImageLoader
import screen.ScreenUtils

class UserGridAdapter(context: Activity, private var isVip: Boolean) :
    AltezaRecyclerAdapter(context) {

    fun getUserList(): List<User> = users
    private val itemWidth: Int
    private var users = ArrayList<User>()

    init {
        // Each cell is half of the screen width after 24dp is taken off. For example, 1080px with
        // 24dp at 3x density gives (1080 - 72) / 2 = 504px.
        itemWidth = (ScreenUtils.getScreenWidth()-dpToPx(24f)) / 2
    }

    fun isVip() = isVip

    fun setVip(isVip: Boolean) {
        this.isVip = isVip
        // Redraws every cell so the locked view and the action button follow the new state.
        notifyDataSetChanged()
    }

    fun addUsers(position: Int, list: List<User>?) {
        if (list != null) {
            users.addAll(list)
            // New users always go to the end of the list. position only sets the range that is
            // notified as inserted.
            notifyItemRangeInserted(position,list.size)
        }
    }

    /**
     * A null list leaves the grid empty.
     */
    fun setUsers(list: List<User>?) {
        users.clear()
        if (list != null) {
            users.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only ever reused for the same
        // position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemUserBinding =
            ItemUserBinding.inflate(getInflater(), parent, false)
        return UserViewHolder(binding)
    }

    inner class UserViewHolder(private val binding: ItemUserBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {

        private var position = 0
        private var user: User? = null

        init {
            //设置监听器
            setItemClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            val user = users[position]
            this.user = user

            //设置价格
            binding.priceText.text = user.chatPrice.toString()

            //显示价格view
            binding.priceLayout.visibility = View.VISIBLE
            binding.unitIcon.setImageResource(R.drawable.alteza_drawable_app_unit_icon)

            //显示头像
            ImageLoader.load(
                user.avatar_url,
                binding.avatar,
                itemWidth,
                dpToPx(224f)
            )

            //显示用户昵称
            binding.nickName.text = user.nick_name

            //判断是否是Vip用户
            if (isVip) {
                //如果是Vip
                binding.lockedView.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
            } else {
                //不是Vip
                binding.lockedView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.GONE
            }

            //设置用户在线状态
            val onlineStatus = AltezaApplication.instance.getOnlineStatus(user.uid) ?: user.extend.online_status
            // Hidden first so that a user with no status at all shows nothing.
            binding.onlineStatusView.visibility = View.GONE
            onlineStatus?.let {
                user.onlineStatus = it
                if (it.isOnline || it.isOn_call) {
                    binding.onlineStatusView.visibility = View.VISIBLE
                    binding.onlineStatusView.setStatus(it)
                } else {
                    binding.onlineStatusView.visibility = View.GONE
                }
            }

            //显示国家图标
            binding.countryIcon.visibility = View.GONE
            user.country?.let {
                binding.countryIcon.visibility = View.VISIBLE
                ImageLoader.load(
                    it.icon,
                    binding.countryIcon,
                    dpToPx(20f),
                    dpToPx(20f)
                )
            }

            //跳转到用户页面按钮被点击
            binding.actionButton.setOnClickListener { v -> openUserDetail(user,v) }
        }

        /**
         * 整个item被点击，回调给点击监听器
         * @param v View
         */
        override fun onClick(v: View) {
            // Before the first bind, user is null and a click does nothing.
            user?.let {
                getClickCallback().invoke(position,it)
            }
        }

        fun getBoundPosition(): Int {
            return position
        }

        fun setBoundUser(user: User?) {
            // Replaces the user that a later cell click reports, without rebinding the views.
            this.user = user
        }

        /**
         * 跳转到用户页面的方法
         * @param user User
         * @param view View
         */
        private fun openUserDetail(user: User, view: View) {
            user.let {
                ProfileNavigator.openUser(getContext() as Activity, it, 1)
            }
        }
    }
}
