/*
 * Two-page ViewPager2 adapter for a user profile. Position 1 is the user's gift fragment. Any
 * other position (in practice 0) is a feed fragment for the user's uid, with feedCountListener
 * wired to its onCountChanged.
 */
package com.alteza.app.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alteza.app.data.User
import com.alteza.app.ui.feed.FeedFragment
import com.alteza.app.ui.profile.ProfileGiftFragment

class UserProfilePagerAdapter(
    activity: FragmentActivity,
    private val user: User,
    val feedCountListener: (Int) -> Unit
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        if (position == 1) {
            return ProfileGiftFragment.newInstance(user)
        }

        val feedFragment = FeedFragment
            .newInstance(101, user.uid)
        // The listener is attached each time this adapter creates the fragment.
        feedFragment.onCountChanged = feedCountListener
        return feedFragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
