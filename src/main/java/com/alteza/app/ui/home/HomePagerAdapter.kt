/*
 * Supplies a four-page pager, building a new fragment for each position: home tabs, feed, dialogue
 * and the "me" page, in that order.
 */
package com.alteza.app.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alteza.app.ui.chat.DialogueFragment
import com.alteza.app.ui.feed.FeedBulletFragment
import com.alteza.app.ui.home.fragment.HomeTabsFragment
import com.alteza.app.ui.home.fragment.MeFragment

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0..3 fall back to the home tabs page, though getItemCount keeps the
        // pager inside that range.
        return when (position) {
            0 -> HomeTabsFragment()
            1 -> FeedBulletFragment()
            2 -> DialogueFragment()
            3 -> MeFragment()
            else -> HomeTabsFragment()
        }
    }
}
