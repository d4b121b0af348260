/*
 * Hosts a child feed list inside a refresh layout and runs a banner above it that slides gift
 * messages across the screen. Bullets are fetched only when the list holds at least ten items, no
 * loop is running and the shared throttle allows. A successful fetch replaces the queue and starts
 * the loop. The loop shows the head item, slides the banner from the right edge to the left over
 * five seconds, hides it and waits a random one to ten seconds before the next step. It stops when
 * a random quota is spent, the queue empties or the fragment is gone, and each stop resets the
 * flag, quota and queue together.
 */
package com.alteza.app.ui.feed

import android.app.Activity
import android.view.View
import callback.HttpCallback
import com.github.florent37.viewanimator.ViewAnimator
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.base.toDisplayText
import com.alteza.app.data.FeedBulletItem
import com.alteza.app.data.event.AltezaEventBlockSync
import com.alteza.http.rsp.CommonRsp
import app.binding.FeedFragmentBinding
import font.FontHelper
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils
import helper.ToastHelper

class FeedBulletFragment : AltezaBindingFragment<FeedFragmentBinding>() {

    /**
     * Queue of bullets still to show; each step takes and removes the head, and every stop path
     * clears it.
     */
    private val feedBullets = ArrayList<FeedBulletItem>()
    /**
     * True from startBulletLoop until a stop path resets it; while set, fetchBullets and
     * startBulletLoop return early, so only one loop runs at a time.
     */
    private var bulletsScheduled = false
    /**
     * How many more bullets this run may show, drawn from 1 to 10, so a run can end before the
     * queue does. With 5 queued and a quota of 3, items 0 to 2 are shown, then the next step finds
     * 0 and drops the other 2.
     */
    private var pendingBulletCount = 0

    private fun showNextBullet() {
        if (feedBullets.isEmpty() || pendingBulletCount <= 0) {
            bulletsScheduled = false
            pendingBulletCount = 0
            feedBullets.clear()
            return
        }

        // Ends the loop when the fragment is detached or hidden; a later resume may start it again.
        if (!isAdded || isGone) {
            bulletsScheduled = false
            pendingBulletCount = 0
            feedBullets.clear()
            return
        }

        // Reading index 0 before removing it shows items in the order the server sent them.
        val feedBulletItem = feedBullets[0]
        showBullet(feedBulletItem)
        feedBullets.remove(feedBulletItem)

        // Pause in seconds after this bullet, handed to hideBullet once the slide animation stops.
        val nextBulletTime = (1..10).random(Random.Default)
        bindingOrNull?.bulletRoot?.let {
            // Slide the bullet across the screen from the right edge to the left
            ViewAnimator.animate(it)
                .translationX(ScreenUtils.getScreenWidth().toFloat(), -ScreenUtils.getScreenWidth().toFloat())
                .duration(5000L)
                .onStart { showBulletGroup(this) }
                .onStop { hideBullet(this, nextBulletTime) }
                .accelerate()
                .start()
            // The quota is spent only when the banner view exists and the animation was started.
            pendingBulletCount--
        }
    }

    /**
     * Runs when the slide stops: it hides the banner and posts the next step on the banner view,
     * so a time of 4 calls onBulletDelayEnd after 4000 ms. If the fragment is gone it stops the
     * loop instead.
     */
    private fun hideBullet(fragment: FeedBulletFragment, time: Int) {
        if (fragment.isGone) {
            fragment.bulletsScheduled = false
            fragment.pendingBulletCount = 0
            fragment.feedBullets.clear()
            return
        }

        fragment.bindingOrNull?.bulletRoot?.visibility = View.GONE
        fragment.bindingOrNull?.bulletRoot?.postDelayed({ onBulletDelayEnd(fragment) }, time * 1000L)
    }

    /**
     * Fills the banner with the sender and receiver nick names and the gift name, or an empty name
     * when there is no gift. It loads the gift icon at 56 dp square and requests a new layout for
     * the changed content.
     */
    fun showBullet(bulletItem: FeedBulletItem) {
        bindingOrNull?.bulletText?.text =
            getString(
                R.string.alteza_string_feed_bullet_text,
                bulletItem.from.nick_name,
                bulletItem.to.nick_name,
                bulletItem.gift?.name ?: ""
            ).toDisplayText()

        ImageLoader.loadImage(bulletItem.gift?.icon, bindingOrNull?.giftIcon, dp2px(56f), dp2px(56f))
        bindingOrNull?.bulletRoot?.requestLayout()
    }

    fun fetchBullets() {
        // Throttle: skips while bullets are still queued and less than refreshIntervalMs (60 s)
        // has passed since the last successful fetch. Every stop clears the queue, so after a run
        // ends the time check no longer blocks a fetch.
        if (feedBullets.isNotEmpty() && lastFetchTime > 0L &&
            System.currentTimeMillis() - lastFetchTime < refreshIntervalMs
        ) {
            return
        }
        if (bulletsScheduled) {
            return
        }
        // Needs the list fragment created in initView and at least ten items in its adapter, so a
        // short feed shows no bullets.
        if (!this::feedListFragment.isInitialized || feedListFragment.getAdapterItemCount() < 10) {
            return
        }

        addDisposable(
            AltezaApplication.instance.getCommonApi().fetchFeedBullets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object :
                    HttpCallback<CommonRsp<Map<String, List<FeedBulletItem>>>>() {
                    override fun onSuccess(rsp: CommonRsp<Map<String, List<FeedBulletItem>>>) {
                        // Only code 0 counts as success; the shared fetch time is stamped even
                        // when the reply has no bullets key.
                        if (rsp != null && rsp.code == 0) {
                            updateLastFetchTime(System.currentTimeMillis())
                            rsp.data["bullets"]?.let { bullets ->
                                feedBullets.clear()
                                // The new list replaces whatever was queued; startBulletLoop then
                                // starts a run unless one is already scheduled.
                                feedBullets.addAll(bullets)
                                startBulletLoop()
                            }
                        }
                    }
                })
        )
    }

    fun startBulletLoop() {
        if (feedBullets.isEmpty() || bulletsScheduled) {
            return
        }
        bulletsScheduled = true
        // Picks this run's quota before the first step; showNextBullet counts it down.
        pendingBulletCount = (1..10).random(Random.Default)
        showNextBullet()
    }

    /**
     * On a block sync event, re-enables pull and load-more and reloads the list from the start,
     * but only while the activity is not finishing and this fragment is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(blockSyncEvent: AltezaEventBlockSync) {
        val activity: Activity? = activity
        if (activity != null && !activity.isFinishing && isAdded) {
            binding.refreshLayout.apply { setEnableRefresh(true); setEnableLoadMore(true) }
            feedListFragment.reloadFromStart(binding.refreshLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        // A set active flag on the list adapter makes this resume skip the bullet fetch and clears
        // the flag. Otherwise each resume calls fetchBullets, which applies its own checks.
        if (!feedListFragment.adapter.active) {
            fetchBullets()
        } else {
            feedListFragment.adapter.active = false
        }
    }

    override fun initView() {
        ToastHelper.styleText(binding.feedTitle)
        // Must run before onResume and the event handler, which read the lateinit feedListFragment
        // without checking it.
        feedListFragment = FeedFragment.Factory.newInstance(100)

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_feed_list, feedListFragment, "feed_list_main_page").commit()

        binding.refreshLayout.apply {
            setOnRefreshListener { refreshFeedList(this@FeedBulletFragment) }
            setOnLoadMoreListener { loadMoreFeedList(this@FeedBulletFragment) }
        }

        FontHelper.applyFont(requireContext(), binding.feedTitle)
    }

    override fun onInitData() {}

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment, so one fetch throttles
         * all of them.
         */
        private var refreshIntervalMs = 60 * 1000
        private var lastFetchTime = 0L

        fun updateLastFetchTime(time: Long) {
            lastFetchTime = time
        }
    }

    private fun onBulletDelayEnd(fragment: FeedBulletFragment) {
        fragment.showNextBullet()
    }

    private fun showBulletGroup(fragment: FeedBulletFragment) {
        fragment.bindingOrNull?.bulletRoot?.visibility = View.VISIBLE
    }

    /**
     * Pull to refresh re-enables both gestures and restarts the list from the start, passing the
     * refresh layout along.
     */
    private fun refreshFeedList(fragment: FeedBulletFragment) {
        fragment.binding.refreshLayout.apply { setEnableRefresh(true); setEnableLoadMore(true) }
        fragment.feedListFragment.reloadFromStart(fragment.binding.refreshLayout)
    }

    /**
     * Load more only hands the refresh layout to the list fragment.
     */
    private fun loadMoreFeedList(fragment: FeedBulletFragment) {
        fragment.feedListFragment.setRefreshLayout(fragment.binding.refreshLayout)
    }

    lateinit var feedListFragment: FeedFragment
}
