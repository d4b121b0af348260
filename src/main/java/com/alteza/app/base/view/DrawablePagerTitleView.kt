/*
 * A tab title view for MagicIndicator's CommonNavigator, built from an inflated
 * IndicatorGroupBinding layout set as its content. The navigator calls onSelected and
 * onDeselected, which change the title's typeface and swap the root's background drawable, keeping
 * the text white in both states. Callers set the text, the indicator's visibility and the click
 * listener through the binding.
 */
package com.alteza.app.base.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.IndicatorGroupBinding
import com.alteza.app.R
import com.alteza.base.BaseApplication
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import utils.DensityUtils

class DrawablePagerTitleView(context: Context): CommonPagerTitleView(context){

    /**
     * Assigned in initView during init, so it is set before any method can be called on the view.
     */
    private lateinit var indicatorGroupBinding: IndicatorGroupBinding

    init {
        initView()
    }

    private fun initView() {
        // attachToParent is false because setContentView adds the root with its own layout params.
        indicatorGroupBinding = IndicatorGroupBinding.inflate(LayoutInflater.from(context), this, false)
        // Width wraps the title, height fills the tab, with a 4dp margin on each side.
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        lp.marginStart = dpToPx(4F)
        lp.marginEnd = dpToPx(4F)
        setContentView(indicatorGroupBinding.root, lp)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // A deselected tab goes back to normal weight and the deselected background drawable.
        indicatorGroupBinding.titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        indicatorGroupBinding.titleText.setTextColor(BaseApplication.colorOf(R.color.white))
        indicatorGroupBinding.root.setBackgroundResource(R.drawable.alteza_dra_corners12dp_white10p)
    }

    /**
     * Same text color as in onDeselected(), but bold, with the common rounded background.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        indicatorGroupBinding.titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        indicatorGroupBinding.titleText.setTextColor(BaseApplication.colorOf(R.color.white))
        indicatorGroupBinding.root.setBackgroundResource(R.drawable.alteza_dra_corners12dp_common_bg)
    }

    /**
     * Only delegates to super, so scrolling between tabs changes nothing here; the look switches
     * only in onSelected and onDeselected.
     */
    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, percent, leftToRight)
    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, percent, leftToRight)
    }

    fun setRootClickListener(clickListener: View.OnClickListener) {
        indicatorGroupBinding.root.setOnClickListener(clickListener)
    }

    fun setIndicatorVisible(flag: Boolean) {
        // GONE also drops the indicator from layout, so its space is not reserved.
        indicatorGroupBinding.indicatorView.visibility = if (flag) View.VISIBLE else View.GONE
    }

    fun setText(titleName: String) {
        indicatorGroupBinding.titleText.text = titleName
    }

    private fun dpToPx(dp: Float): Int {
        return DensityUtils.dpToPx(context, dp)
    }
}
