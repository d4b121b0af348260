/*
 * Builds a full-screen panel that pages through one feed item's media with a dot indicator and
 * action buttons. Each show call inflates a fresh binding and panel. It wires the pager, indicator
 * and buttons in the panel's attach callback, then sets the layout, dismiss and animation hooks
 * and keeps the dialog for dismiss. Share and report go back to the caller through sendCallBack,
 * while avatar and name open the author's profile. The activity is told when the panel is laid out
 * and when it is dismissed, and the media adapter is released on dismiss.
 */
package com.alteza.app.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.viewpager2.widget.ViewPager2
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.BasePanel
import com.alteza.app.base.IndicatorBinder
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.FeedItem
import com.alteza.app.ui.feed.adapter.FeedMediaAdapter
import com.alteza.app.ui.feed.view.FeedCircleNavigator
import app.binding.FeedPreviewPanelBinding
import font.FontHelper
import screen.ScreenUtils

class FeedPreviewPanel(val activity: AltezaActivity, private val sourceType: Int) {
    /**
     * Set only at the end of show; calling dismiss before any show throws, because this lateinit
     * is still unset.
     */
    private lateinit var mDialog: BasePanel

    fun show(
        feed: FeedItem,
        selectIndex: Int = -1,
        enterAnim: Animation? = null,
        exitAnim: Animation? = null,
        sendCallBack: (Int) -> Unit = {}
    ) {
        // Declared outside the attach callback so the dismiss listener can release it; that
        // listener uses a safe call, so nothing is released if the adapter was never created.
        var feedMediaAdapterPanel: FeedMediaAdapter? = null
        val panelBinding: FeedPreviewPanelBinding =
            FeedPreviewPanelBinding.inflate(LayoutInflater.from(activity))
        val commonPanel = BasePanel(activity)
        commonPanel.attach(panelBinding.previewMediasRoot) { _, auvCommonPanel ->
            FontHelper.applyFont(activity, panelBinding.mediaTitle)
            feedMediaAdapterPanel = FeedMediaAdapter(
                activity,
                FeedMediaAdapter.FeedMediaAdapterStyles.FeedMediaAdapterStyle.STYLE_PREVIEW,
                panelBinding.previewMediasList
            )
            panelBinding.previewMediasList.adapter = feedMediaAdapterPanel
            // Each page change rebinds the adapter and shows the hint again; the adapter's hint
            // listener set below can hide it.
            panelBinding.previewMediasList.registerOnPageChangeCallback(
                PagePreviewSelectListener(feedMediaAdapterPanel!!, panelBinding)
            )
            feedMediaAdapterPanel!!.setHintVisibilityListener(
                PreviewHintVisibilityListener(panelBinding)
            )
            val indicatorNavigator = FeedCircleNavigator(activity)
            indicatorNavigator.setFollowTouch(false)
            indicatorNavigator.setCircleColor(activity.getColorCompat(R.color.white))
            panelBinding.previewMediasIndicator.setNavigator(indicatorNavigator)
            IndicatorBinder.bind(panelBinding.previewMediasIndicator, panelBinding.previewMediasList)
            feedMediaAdapterPanel?.setFiles(feed.files)
            // Dots show only for more than one file: 3 files give 3 visible circles, 1 file sets a
            // count of 1 but hides the indicator, and a null file list hides it with 0 circles.
            val count = feed.files?.size
            if (count != null) {
                if (count > 1) {
                    panelBinding.previewMediasIndicator.visibility = View.VISIBLE
                } else {
                    panelBinding.previewMediasIndicator.visibility = View.GONE
                }
                indicatorNavigator.setCircleCount(count)
            } else {
                panelBinding.previewMediasIndicator.visibility = View.GONE
                indicatorNavigator.setCircleCount(0)
            }
            // Redraws the indicator after its circle count was set.
            panelBinding.previewMediasIndicator.navigator.notifyDataSetChanged()
            panelBinding.closeButton.setOnClickListener {
                auvCommonPanel.dismiss()
            }
            // sendCallBack receives an action code, 2 for share here and 1 for report below;
            // neither closes the panel.
            panelBinding.shareButton.setOnClickListener {
                sendCallBack(2)
            }
            panelBinding.avatarButton.setOnClickListener {
                ProfileNavigator.openProfileByUid(activity, feed.user.uid)
            }
            panelBinding.reportButton.setOnClickListener {
                sendCallBack(1)
            }
            panelBinding.nameButton.setOnClickListener {
                ProfileNavigator.openUserProfile(
                    activity,
                    feed.user,
                    18
                )
            }
            // Open the preview on the media that was tapped
            if (selectIndex > -1) {
                panelBinding.previewMediasList.setCurrentItem(selectIndex, false)
            }
        }
            .also {
                it.setOnLayoutListener {
                    // Forces the panel root to the full screen height when the layout listener
                    // fires, then notifies the activity.
                    panelBinding.previewMediasRoot.layoutParams.height = ScreenUtils.getScreenHeight()
                    activity.onPanelLaidOut()
                }
                it.setOnDismissListener {
                    feedMediaAdapterPanel?.release()
                    activity.onPanelDismissed()
                }
                if (enterAnim != null) {
                    it.setEnterAnimation(enterAnim)
                }
                if (exitAnim != null) {
                    it.setExitAnimation(exitAnim)
                }
                // Keeps this panel's dialog for dismiss; a later show overwrites it with the newer
                // panel.
                mDialog = it.panelDialog
            }
    }

    fun dismiss() {
        mDialog.dismiss()
    }

    /**
     * Registered on the pager: every page selection refreshes all bound pages and makes the hint
     * visible.
     */
    internal class PagePreviewSelectListener(
        private val adapter: FeedMediaAdapter,
        private val binding: FeedPreviewPanelBinding
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            adapter.notifyDataSetChanged()
            binding.hintView.visibility = View.VISIBLE
        }
    }

    /**
     * Given to the adapter as its hint visibility callback with the meaning inverted: true hides
     * the hint view and false shows it.
     */
    internal class PreviewHintVisibilityListener(
        private val binding: FeedPreviewPanelBinding
    ) : Function1<Boolean, Unit> {
        override fun invoke(visibility: Boolean) {
            if (visibility) {
                binding.hintView.visibility = View.GONE
            } else {
                binding.hintView.visibility = View.VISIBLE
            }
        }
    }
}
