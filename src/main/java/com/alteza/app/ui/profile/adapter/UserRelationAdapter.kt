/*
 * Keeps its own list of users. setData replaces the list and redraws every row, addData appends
 * and notifies only the inserted range, and removeAt drops a single row. Each view holder records
 * the position it was last bound to. A click hands that position and its user to itemClickListener
 * from BaseRecyclerAdapter.
 */
package com.alteza.app.ui.profile.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemUserRelationBinding
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.data.User
import image.ImageLoader
import recycler.BaseRecyclerAdapter

/** The users of a following or followers list; a row click reports its user. */
class UserRelationAdapter(private val activity: Activity, sourceType: Int) : BaseRecyclerAdapter() {
    private val users = ArrayList<User>()

    fun setData(list: List<User>?) {
        users.clear()
        if (list != null) users.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<User>?) {
        // A null or empty page returns early, so no empty range is ever notified.
        if (list.isNullOrEmpty()) return
        // Inserted rows start at the old size; for example, 20 rows plus 5 new ones notifies
        // positions 20 to 24.
        val start = users.size
        users.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun getItem(position: Int): User = users[position]

    fun removeAt(position: Int) {
        users.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        RelationViewHolder(ItemUserRelationBinding.inflate(LayoutInflater.from(activity), parent, false))

    inner class RelationViewHolder(private val binding: ItemUserRelationBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        // Updated on every bind, because a recycled holder shows different rows over time.
        private var position = 0

        init {
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            val user = users[position]
            ImageLoader.load(user.avatar_url, binding.avatar, dp2px(48f), dp2px(48f))
            binding.nickName.text = user.nick_name
        }

        override fun onClick(v: View?) {
            itemClickListener?.onItemClick(position, users[position])
        }
    }
}
