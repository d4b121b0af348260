/*
 * Keeps a MagicIndicator in step with a ViewPager2 by passing each of the pager's three page
 * events, with its arguments unchanged, to the indicator's method of the same name; bind is
 * callable from Java as a static method.
 */
package com.alteza.app.base

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Hands a ViewPager2's page events to a MagicIndicator, so its titles follow the pager. */
class IndicatorBinder {
    companion object IndicatorHelperCompanion {
        @JvmStatic
        fun bind(indicator: MagicIndicator, viewPager: ViewPager2) {
            // Each bind call registers a new callback and none is removed here, so binding the
            // same pair twice delivers every event to the indicator twice.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    indicator.onPageScrollStateChanged(state)
                }
            })
        }
    }
}
