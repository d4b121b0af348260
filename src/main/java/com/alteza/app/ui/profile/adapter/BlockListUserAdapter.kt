/*
 * Shows a list of users with avatar, nickname, gender badge, age and country, and reports taps on
 * a row. setUsers replaces the list, addUsers appends to it and removeUser drops one entry, and
 * each refreshes the whole list. Each holder binds the user at its position. A tap on itemLayout
 * goes to the listener set through setListener, while the holder's own onClick updates the base
 * adapter's selected position and calls itemClickListener.
 */
package com.alteza.app.ui.profile.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemBlockListUserBinding
import com.alteza.app.R
import com.alteza.app.data.User
import com.alteza.base.BaseApplication
import image.ImageLoader
import helper.ToastHelper
import recycler.BaseRecyclerAdapter
import com.alteza.app.base.BaseViewHolder
import utils.DensityUtils
import util.ToastUtils

class BlockListUserAdapter(private val context: Context) : BaseRecyclerAdapter() {
    private val users = ArrayList<User>()

    private var listener: OnUserClickListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    /**
     * Null or empty input does nothing, not even a refresh.
     */
    fun addUsers(data: List<User>?) {
        if (data != null && data.isNotEmpty()) {
            users.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * position must be in 0 until itemCount, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeUser(position : Int) {
        users.removeAt(position)
        notifyDataSetChanged()
    }

    fun setUsers(data: List<User>?) {
        users.clear()
        if (data != null && data.isNotEmpty()) {
            users.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // There is only one row type, so viewType is not used.
        val binding = ItemBlockListUserBinding.inflate(LayoutInflater.from(context),parent,false)
        return UserViewHolder(binding)
    }

    fun setListener(listener: OnUserClickListener) {
        this.listener = listener
    }

    interface OnUserClickListener {
        fun onItemClick(position: Int, user: User)
    }

    inner class UserViewHolder(val binding: ItemBlockListUserBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        private var position = 0
         lateinit var user: User

        init {
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            user = users[position]
            ImageLoader.load(user.avatar_url,binding.avatar,dp2px(48f),dp2px(48f))
            binding.nickName.text = ToastUtils.formatText(user.nick_name)
            // A new listener is set on every bind. It passes this bind's position, reads user at
            // tap time, and does nothing while no listener has been set.
            binding.itemLayout.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    listener?.onItemClick(position,user)
                }
            })
            // gender 1 gets the male icon and one two-color gradient. Every other value gets the
            // female icon and another gradient, and both run bottom-left to top-right.
            if(user.gender == 1){
                binding.genderIcon.setImageResource(R.drawable.alteza_drawable_ic_gender_male_white)
                binding.genderBackground.background = ToastHelper.Instance.createGradient(
                    GradientDrawable.Orientation.BL_TR,
                    intArrayOf(BaseApplication.colorOf(R.color.alteza_color_3AEBFF), BaseApplication.colorOf(R.color.alteza_color_00CCFF)),
                    DensityUtils.dpToPx(BaseApplication.getContext(),10f)
                )
            }else{
                binding.genderIcon.setImageResource(R.drawable.alteza_drawable_ic_gender_female_white)
                binding.genderBackground.background = ToastHelper.Instance.createGradient(
                    GradientDrawable.Orientation.BL_TR,
                    intArrayOf(BaseApplication.colorOf(R.color.alteza_color_FF53B4), BaseApplication.colorOf(R.color.alteza_color_FF4D4D)),
                    DensityUtils.dpToPx(BaseApplication.getContext(),10f)
                )
            }
            binding.ageText.text = user.extend.profile.age.toString()
            // Icon and name are only set when country_region is non-null. They are cleared first
            // (no image, and no late load of an earlier one) so a recycled row doesn't keep the
            // country of a previous user.
            ImageLoader.loadResource(0, binding.countryIcon)
            binding.countryName.text = ""
            user.extend.profile.country_region?.let {
                ImageLoader.load(it.icon,binding.countryIcon,dp2px(48f),dp2px(48f))
                binding.countryName.text = it.name
            }
        }

        /**
         * The selection uses adapterPosition, but the listener gets the position stored at bind
         * time.
         */
        override fun onClick(v: View?) {
            setSelectedPosition(adapterPosition)
            notifyDataSetChanged()
            itemClickListener?.onItemClick(position,user)
        }
    }

}
