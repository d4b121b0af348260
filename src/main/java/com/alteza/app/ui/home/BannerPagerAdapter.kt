/*
 * Feeds a ViewPager with one banner page per item in a fixed list. Each page is inflated on
 * demand, has its image loaded at a set size, and routes clicks by the banner type. A page is
 * removed from the container once the pager destroys it.
 */
package com.alteza.app.ui.home

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ItemBannerBinding
import com.alteza.app.ProfileNavigator
import com.alteza.app.data.BannerDetailData
import com.alteza.app.ui.promotion.AltezaPromptRechargeActivity
import image.ImageLoader
import utils.DensityUtils
import screen.ScreenUtils

class BannerPagerAdapter(
    private val activity: Activity,
    private val banners: List<BannerDetailData>
) : PagerAdapter() {

    override fun getCount(): Int {
        return banners.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page object returned by instantiateItem is the root view itself, so an identity
        // check is enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = banners[position]
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(activity))
        // The image is asked for at the full screen width less 16dp and at a height of 130dp.
        ImageLoader.load(
            data.image_url,
            binding.bannerImage,
            ScreenUtils.getScreenWidth() - dpToPx(16f),
            dpToPx(130f)
        )
        container.addView(binding.root)
        binding.bannerClickArea.setOnClickListener { onBannerClicked(data, it) }
        return binding.root
    }

    /**
     * banner被点击的回调
     * @param data BannerDetailData
     * @param v View
     */
    private fun onBannerClicked(data: BannerDetailData, v: View) {
        handleBannerClick(data)
    }

    /**
     * banner点击后的跳转方法
     * @param data BannerDetailData
     */
    private fun handleBannerClick(data: BannerDetailData) {
        // Type 0 opens scheme_url as a web address and type 1 opens it as an in-app scheme. Any
        // other type does nothing.
        when (data.type) {
            0 -> ProfileNavigator.openUrl(activity, data.scheme_url)
            // A scheme_url equal to that class name starts the recharge page directly with the
            // arguments below, not through the scheme router.
            1 ->
                if (TextUtils.equals(
                        data.scheme_url,
                        "com.alteza.app.ui.promotion.AltezaPromptRechargeActivity"
                    )
                )
                    AltezaPromptRechargeActivity.start(activity, 0L, 16)
                else ProfileNavigator.openScheme(activity, data.scheme_url)
        }
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun dpToPx(dp: Float): Int {
        return DensityUtils.dp2px(activity, dp)
    }

}
