/*
 * Shows the home screen's regions as a row of clickable titles over a pager whose swiping is
 * turned off, so the page changes only through title clicks. initView builds the title navigator
 * first and then fetches the region list. The title adapter and the pager adapter both read the
 * same regions list, so when the fetch ends the titles are redrawn and a fresh pager adapter is
 * set. For non-VIP users, titles of VIP-only regions carry a mark, and clicking one shows a badge
 * that opens the membership dialog. A VIP success event redraws the titles and hides the badge.
 */
package com.alteza.app.ui.home.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View

import callback.HttpCallback

import com.alteza.app.AltezaApplication
import com.alteza.app.AltezaMainActivity
import com.alteza.app.R
import com.alteza.app.base.IndicatorBinder
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.base.view.DrawablePagerTitleView
import com.alteza.app.data.RegionVO
import com.alteza.app.data.event.AltezaEventVIPSuccess
import com.alteza.app.ui.home.RegionPagerAdapter
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.alteza.http.rsp.CommonRsp

import app.binding.RegionFragmentBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRegionFragment : AltezaBindingFragment<RegionFragmentBinding>() {

    /**
     * Filled by loadRegions and read live by both adapters, so it must be changed only on the main
     * thread.
     */
    private val regions = ArrayList<RegionVO>()
    private lateinit var adapter: RegionPagerAdapter

    /**
     * VIP users may open every region; otherwise an empty list or an out-of-range position counts
     * as locked. Example: for a non-VIP user with three regions where region 1 is VIP-only,
     * position 1 gives false, position 2 gives true, and position 5 gives false.
     */
    private fun canAccessRegion(position: Int): Boolean {
        if (AltezaApplication.applicationInstance.user2.isVip) return true
        if (regions.isEmpty() || position >= regions.size) return false
        return !regions[position].isVipOnly
    }

    /**
     * Builds a new adapter on each call instead of updating the old one, so the pager always
     * reflects the current contents of regions.
     */
    private fun refreshAdapter() {
        adapter = RegionPagerAdapter(this, regions)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
    }

    private fun selectMainTab(position: Int) {
        val activity = requireActivity()
        if (activity is AltezaMainActivity) {
            activity.setSelectedRegion(position)
        }
    }

    private fun loadRegions() {
        val observer = AltezaApplication.getInstance().commonApi.getRegions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<Map<String, List<RegionVO>>?>>() {
                override fun onSuccess(rsp: CommonRsp<Map<String, List<RegionVO>>?>) {
                    // The list is replaced only on code 0; any other code keeps the regions from
                    // an earlier load.
                    if (rsp?.code == 0) {
                        regions.clear()
                        val items = rsp.data?.get("regions")
                        if (items?.isNotEmpty() == true) {
                            regions.addAll(items)
                        }
                    }
                }

                // The indicator is hidden when no regions are loaded; otherwise its titles are
                // redrawn from the list. The pager adapter is rebuilt in both cases.
                override fun onEnd() {
                    super.onEnd()
                    if (regions.isEmpty()) {
                        binding.regionIndicator.visibility = View.GONE
                    } else {
                        binding.regionIndicator.visibility = View.VISIBLE
                        binding.regionIndicator.navigator.notifyDataSetChanged()
                    }
                    refreshAdapter()
                }
            })
        addDisposable(observer)
    }

    fun initIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            // Reads the list size on each call, which is why notifyDataSetChanged alone is enough
            // to show reloaded regions.
            override fun getCount(): Int = regions.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = DrawablePagerTitleView(context)
                titleView.setText(regions[index].name ?: "")
                // The mark appears only when the user is not VIP and the region is VIP-only.
                titleView.setIndicatorVisible(
                    !AltezaApplication.getInstance().user2.isVip && regions[index].isVipOnly
                )
                // The badge is updated first, then the pager jumps to the page without animation,
                // and the main activity is told which region was chosen.
                titleView.setRootClickListener {
                    updateVipBadge(index)
                    binding.viewPager.setCurrentItem(index, false)
                    selectMainTab(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val link = LinePagerIndicator(context)
                // A transparent line keeps an indicator present while leaving nothing visible.
                link.setColors(Color.TRANSPARENT)
                return link
            }
        })
        binding.regionIndicator.setNavigator(commonNavigator)
        binding.viewPager.isUserInputEnabled = false
        // Links indicator and pager so the selected title follows the current page.
        IndicatorBinder.bind(binding.regionIndicator, binding.viewPager)

        // From API 24, fromHtml takes a mode flag; older versions only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.vipTips.text = Html.fromHtml(
                getString(R.string.alteza_string_vip_anchor_tips),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.vipTips.text = Html.fromHtml(getString(R.string.alteza_string_vip_anchor_tips))
        }
        binding.badge.setOnClickListener { view -> onMembershipClick(view) }
    }

    private fun onMembershipClick(view: View) {
        GetMemberShipDialogActivity.start(requireActivity(), 11, 3)
    }

    private fun updateVipBadge(position: Int) {
        // The badge is visible exactly when canAccessRegion returns false for the clicked
        // position.
        binding.badge.visibility = if (canAccessRegion(position)) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventVIPSuccess?) {
        val navigator = binding.regionIndicator.navigator
        // Redraws the titles so their marks are recomputed against the new VIP state.
        navigator?.notifyDataSetChanged()
        if (AltezaApplication.getInstance().user2.isVip) {
            binding.badge.visibility = View.GONE
        }
    }

    override fun initView() {
        // The navigator must be set before loadRegions, because the fetch's onEnd calls
        // notifyDataSetChanged on it.
        initIndicator()
        loadRegions()
    }

    override fun onResume() {
        super.onResume()
    }
}
