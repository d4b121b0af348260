/*
 * Hosts three pages in a ViewPager2 with swiping turned off, so the page only changes when a title
 * is tapped. The titles come from a CommonNavigator whose line indicator is transparent, and
 * IndicatorBinder links that navigator to the pager. initView builds all of this, and the base
 * class's lazy load calls removeNotifications(3).
 */
package com.alteza.app.ui.home.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.FragmentHomeTabsBinding
import com.alteza.app.R
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.base.IndicatorBinder
import com.alteza.app.base.view.ScaleTransitionPagerTitleView
import com.alteza.app.push.PushNotificationHandler
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import font.FontHelper

/**
 * Three fixed tabs. Position 0 is Discover (HomeRegionFragment), position 1 is Following
 * (RecordsFragment) and position 2 is Match (HomeFragment).
 */
class HomeTabsFragment : AltezaBindingFragment<FragmentHomeTabsBinding>() {

    /**
     * The title order must match the adapter positions, because a tapped index is used directly as
     * the pager item. The size of this list is also the navigator's tab count.
     */
    lateinit var titles: ArrayList<String>

    private fun setupTabs() {

        // With user input disabled, swiping cannot change the page, so only title clicks move the
        // pager.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = TabPagerAdapter(this)
        titles = ArrayList()
        titles.add(getString(R.string.alteza_string_discover))
        titles.add(getString(R.string.alteza_string_following))
        titles.add(getString(R.string.alteza_string_match))
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line is invisible, so only the title's grey normal color and pink selected
                // color mark the current tab.
                indicator.setColors(Color.TRANSPARENT)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 28f
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#FF479D")
                // A tap jumps straight to that index with no intermediate pages.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
        binding.indicator.navigator = commonNavigator
        IndicatorBinder.bind(
            binding.indicator,
            binding.viewPager,
        )

    }
    /**
     * The font helper is applied to the whole view tree, titles included, once the activity
     * exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FontHelper.applyFont(context, binding.root)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        PushNotificationHandler.removeNotifications(3)
    }

    override fun initView() {
        setupTabs()

    }

    /**
     * The fixed count of 3 must stay equal to the size of titles, or a title would point at a page
     * that does not exist. FragmentStateAdapter creates each page only when it is first needed.
     */
    inner class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            // Every position other than 1 and 2 yields HomeRegionFragment.
            return when (position) {
                1 -> RecordsFragment()
                2 -> HomeFragment()
                else -> HomeRegionFragment()
            }

        }
    }
}
