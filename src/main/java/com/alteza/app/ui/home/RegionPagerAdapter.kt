/*
 * Supplies the region tabs' pages to a ViewPager2. Page 0 is always the recommend fragment and
 * every other page is a region user list. An empty region list still yields one recommend page,
 * built with no region.
 */
package com.alteza.app.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alteza.app.data.RegionVO
import com.alteza.app.ui.home.fragment.HomeRecommendFragment
import com.alteza.app.ui.home.fragment.RegionUserFragment

class RegionPagerAdapter(
    fragment: Fragment,
    private val regions: ArrayList<RegionVO>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // With no regions, the single page made by getItemCount gets a null region.
        val region = if (regions.isEmpty()) null else regions[position]
        return if (position == 0) {
            HomeRecommendFragment.Factory.newInstance(region)
        } else {
            RegionUserFragment.newInstance(region)
        }
    }

    override fun getItemCount(): Int {
        // Never returns 0, so the pager always has the recommend page to show.
        return if (regions.isEmpty()) 1 else regions.size
    }


}
