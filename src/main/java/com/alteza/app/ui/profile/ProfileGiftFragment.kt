/*
 * Shows a user's gifts as one horizontal row, or an empty-state view when that user has no gifts,
 * using the Parcelable User that newInstance puts in the arguments. initView reads the arguments
 * and chooses between the empty view and the list. For the list it wires a LinearLayoutManager, a
 * UserGiftAdapter given the whole User, and an item decoration that spaces the row.
 */
package com.alteza.app.ui.profile

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentProfileGiftBinding
import com.alteza.app.R
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.data.User
import com.alteza.app.ui.profile.adapter.UserGiftAdapter

class ProfileGiftFragment : AltezaBindingFragment<FragmentProfileGiftBinding>() {
    private lateinit var giftAdapter: UserGiftAdapter
    override fun initView() {
        var user: User? = arguments?.getParcelable(PROFILE_GIFT_FRAGMENT_USER)
        // With no User in the arguments, neither the empty view nor the list is set up.
        user?.let {
            if(it.gifts.isEmpty()){
                showEmptyView(binding.emptyContainer,R.drawable.alteza_drawable_ic_empty_common,getString(R.string.alteza_string_no_data))
            } else {
                var linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.layoutManager = linearLayoutManager
                giftAdapter = UserGiftAdapter(requireActivity(),it)
                binding.recyclerView.adapter = giftAdapter
                binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Every item gets 4dp on its right, and the item at layout position 0 also
                        // gets 16dp on its left, so the row starts 16dp in while items sit 4dp
                        // apart.
                        outRect.right = dpToPx(4f)
                        outRect.left = 0
                        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                        val position = layoutParams.viewLayoutPosition
                        // Only the first item gets a leading margin
                        if (position == 0) {
                            outRect.left = dpToPx(16f)
                        }
                    }
                })
            }
        }

    }

    companion object Factory {
        const val PROFILE_GIFT_FRAGMENT_USER = "profile_gift_fragment_user"
        /**
         * The key stored here is the same constant initView reads back.
         */
        fun newInstance(user: User) = ProfileGiftFragment().apply {
            this.arguments = Bundle().apply { putParcelable(PROFILE_GIFT_FRAGMENT_USER, user) }
        }
    }
}
