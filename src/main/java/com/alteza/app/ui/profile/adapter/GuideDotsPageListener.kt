/*
 * Highlights one dot in a row of guide dots to follow the selected ViewPager page and resets every
 * other dot to the normal drawable. The scroll callbacks do nothing.
 */
package com.alteza.app.ui.profile.adapter

import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.alteza.app.R

/**
 * Page listener that highlights the guide dot of the selected page.
 */
class GuideDotsPageListener(private val dotsContainer: LinearLayout) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        val size = dotsContainer.childCount
        for (index in 0 until size) {
            // Wraps the page index onto the dots. With 3 dots and page 4, 4 % 3 = 1, so dot 1 is
            // highlighted. With no child dots the loop never runs, so the modulo by zero never
            // happens.
            if (position % size == index) {
                dotsContainer.getChildAt(index).setBackgroundResource(R.drawable.alteza_drawable_vip_dot_white_seleted)
            } else {
                dotsContainer.getChildAt(index).setBackgroundResource(R.drawable.alteza_drawable_vip_dot_normal)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
