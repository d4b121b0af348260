/*
 * Shows a banner with an icon and HTML text that slides once from right to left over nine seconds,
 * and ignores new show calls until the slide ends. Each show inflates a fresh binding, loads a
 * 40dp icon and builds margin params 40dp high and 160dp from the top. Nothing here adds the view
 * to a hierarchy: marginCallback receives the root and those params for that. When the slide ends,
 * animationEndCallback receives the root.
 */
package com.alteza.app.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.binding.BannerBinding
import image.ImageLoader
import utils.DensityUtils

class BannerPresenter(private val activity: Activity) {

    var marginCallback: (View, ViewGroup.MarginLayoutParams) -> Unit = { _, _ -> }

    var animationEndCallback: (View) -> Unit = {}

    var animating = false

    fun show(iconUrl: String, htmlString: String) {
        // A call is ignored while a banner is animating. The flag is set here, before the first
        // frame starts the animation, and cleared in onAnimationEnd.
        if (animating) return
        animating = true
        val binding = inflateBinding(activity)
        ImageLoader.load(iconUrl, binding.icon, dpToPx(40f), dpToPx(40f))
        binding.text.text = MainThreadUtil.fromHtml(htmlString)
        // Kept invisible until onAnimationStart, so the banner does not flash at its resting
        // position before sliding.
        binding.root.visibility = View.INVISIBLE

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(40f)
        )
        layoutParams.topMargin = dpToPx(160f)
        marginCallback(binding.root, layoutParams)
        binding.root.startAnimation(buildSlideAnimation(binding))
    }

    private fun buildSlideAnimation(binding: BannerBinding): AnimationSet {
        val animationSet = AnimationSet(true)
        // X runs from 1.0 to -1.5 of the parent's width. With a 1000px parent the banner's left
        // edge moves from 1000 to -1500, starting off the right edge and ending past the left one.
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, -1.5f,
            TranslateAnimation.ABSOLUTE, 0f,
            TranslateAnimation.ABSOLUTE, 0f
        )
        animationSet.addAnimation(translateAnimation)
        animationSet.duration = 9000L
        animationSet.interpolator = LinearInterpolator()
        // Leaves the view at its final offset, off screen, after the slide.
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                animationEndCallback(binding.root)
                // Clearing the flag here is what lets the next show call run.
                animating = false
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                // The width is copied from content at the first frame, after the root has been
                // laid out with MATCH_PARENT.
                binding.root.layoutParams.width = binding.content.width
                binding.root.visibility = View.VISIBLE
                animating = true
            }
        })
        return animationSet
    }

    private fun inflateBinding(activity: Activity): BannerBinding {
        return BannerBinding.inflate(activity.layoutInflater)
    }

    private fun dpToPx(dp: Float): Int = DensityUtils.dpToPx(activity, dp)
}
