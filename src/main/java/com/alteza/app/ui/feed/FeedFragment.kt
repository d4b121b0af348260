/*
 * Shows a paged feed in a RecyclerView, fetched 30 records at a time. When discoverIndexType is
 * 100 it shows the general feed; otherwise it shows the feed of the user given by uid. initView
 * reads the arguments, builds the adapter and the list, and loads page 1. The host then attaches
 * its SmartRefreshLayout through setRefreshLayout or reloadFromStart, which trigger further loads.
 * The online status of visible users is queried when the fragment resumes, after a load and when
 * scrolling stops, and an AltezaEventOnlineStatusSync event then redraws the visible rows. A
 * SnapSyncDone event plays animations for the current user's own category 8 messages.
 */
package com.alteza.app.ui.feed

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.FeedBinding

import callback.HttpCallback

import com.alteza.app.AltezaApplication
import com.alteza.app.AltezaMainActivity
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.data.ChatJsonMessage
import com.alteza.app.data.FeedItem
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.event.AltezaEventOnlineStatusSync
import com.alteza.app.socket.model.SnapSyncDone
import com.alteza.app.socket.SocketManager
import com.alteza.app.ui.call.AltezaGiftPlayerActivity
import com.alteza.app.ui.feed.adapter.FeedAdapter
import com.alteza.base.BaseApplication
import com.alteza.http.rsp.CommonRsp
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import gift.GiftAnimator

import v7.JsonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedFragment : AltezaBindingFragment<FeedBinding>() {

    companion object Factory {
        fun newInstance(
            discoverIndexType: Int,
            uid: Long = -1L,
        ): FeedFragment {
            val fragment = FeedFragment()
            val bundle = Bundle().apply {
                putInt("discover_index_type", discoverIndexType)
                putLong("uid", uid)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var adapter: FeedAdapter
    var refreshLayout: SmartRefreshLayout? = null
        private set
    lateinit var layoutManager: LinearLayoutManager
    /**
     * The next page to fetch. A value of 1 replaces the list, and -1 means the server reported no
     * more pages.
     */
    var page = 1
    var discoverIndexType: Int = 0
    private var uid: Long = -1L
    /**
     * Set by the scroll listener; while it is true, status-sync redraws are skipped.
     */
    private var isScrolling: Boolean = false
    /**
     * True only between onResume and onPause. It gates status queries after a load and visible-row
     * redraws.
     */
    var pageResumed = false
        private set

    private fun getVisibleItems(): List<FeedItem>? {
        val startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()

        val list = adapter.items
        if (list.isEmpty()) return null
        // findFirst/LastVisibleItemPosition return -1 before layout, and then the first 6 items
        // are used instead. The end is clamped to the list, so a range of 2..9 over 5 items gives
        // 2..4.
        if (startIndex >= 0 && endIndex >= 0) {
            return list.slice(startIndex..minOf(endIndex, list.size - 1))
        }
        return list.take(6)
    }

    private fun refreshOnlineStatus() {
        if (adapter.isEmpty()) return
        // The query is skipped when the list is empty, when the app is in the background, or when
        // no visible item has a user.
        if (!BaseApplication.isAppForeground()) return
        val items = getVisibleItems();
        val visibleUsers = ArrayList<Long>()
        items?.forEach { item ->
            val uid = item.user?.uid ?: return@forEach
            visibleUsers.add(uid)
        }
        if (visibleUsers.isEmpty()) return
        SocketManager.getInstance().queryOnlineStatus(visibleUsers)
    }

    private fun loadPage() {
        // A page of -1 means has_more was not true last time, so load-more is turned off and its
        // spinner is stopped without a request.
        if (page == -1) {
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.finishLoadMore()
            return
        }
        val observable =
            if (discoverIndexType == 100) AltezaApplication.instance.commonApi.getFeedList(
                page,
                30
            ) else AltezaApplication.instance.commonApi.getUserFeedList(uid, page, 30
            )

        // The request runs on the io scheduler, and its callbacks run on the main thread.
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<FeedItem>>>() {
                override fun onSuccess(t: CommonRsp<RspRecordsParams<FeedItem>>) {
                    t ?: return
                    if (t.code == 0) {
                        // The first page replaces the items and reports the server total through
                        // onCountChanged; later pages are appended.
                        if (page == 1) {
                            adapter.setItems(t.data.records)
                            onCountChanged(t.data.total)
                        } else
                            adapter.addItems(t.data.records)
                        // A has_more that is false or null ends paging. Otherwise the server's
                        // page number plus one is next, so a response for page 2 with more data
                        // sets page to 3.
                        page = if (t.data.has_more != true) -1 else t.data.page + 1
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // Both indicators are finished first. An empty list disables load-more and
                    // shows the empty view; otherwise load-more is disabled once the last page is
                    // in.
                    if (adapter.isEmpty()) {
                        refreshLayout?.setEnableLoadMore(false)
                        showEmptyView(
                            binding.emptyContainer,
                            R.drawable.alteza_drawable_ic_empty_common,
                            getString(R.string.alteza_string_no_data)
                        )
                    } else {
                        removeEmptyView()
                        if (pageResumed) refreshOnlineStatus()
                        if (page == -1) refreshLayout?.setEnableLoadMore(false)
                    }
                }
            }))
    }

    fun getAdapterItemCount(): Int {
        // Returns 0 when this is called before initView has created the adapter.
        return if (this::adapter.isInitialized) adapter.itemCount else 0
    }

    /**
     * Loads whatever page is current, so it continues load-more; reloadFromStart resets to page 1
     * first.
     */
    fun setRefreshLayout(refreshLayout: SmartRefreshLayout){
        this.refreshLayout = refreshLayout
        loadPage()
    }

    fun reloadFromStart(refreshLayout: SmartRefreshLayout){
        this.refreshLayout = refreshLayout
        page = 1
        loadPage()
    }

    /**
     * Receives the total count from the first page of each reload.
     */
    var onCountChanged: (Int) -> Unit = {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventOnlineStatusSync?) {
        if (activity == null || requireActivity().isFinishing) return
        if (isScrolling) return
        if (!pageResumed) return
        // Redraws only the visible rows, passing false as a payload so the adapter can rebind
        // partially. For example, positions 3 to 7 notify 5 items starting at 3.
        val startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()
        adapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1, false)
    }

    override fun onPause() {
        super.onPause()
        pageResumed = false;
    }

    override fun onResume() {
        super.onResume()
        pageResumed = true;
        refreshOnlineStatus()
    }

    override fun initView() {
        // The arguments must be read before the adapter is built, because the view style depends
        // on discoverIndexType.
        arguments?.let {
            discoverIndexType = it.getInt("discover_index_type", 0)
            uid = it.getLong("uid", -1L)
        }
        adapter = FeedAdapter(
            requireActivity(),
            if (discoverIndexType == 100)
                FeedAdapter.Companion.ViewStyle.MAIN_PAGE else FeedAdapter.Companion.ViewStyle.PROFILE,
            AltezaMainActivity.currentTabIndex(),
        )
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                // For type 101, the first row gets a 16dp top gap and the last row a 140dp bottom
                // gap. For other types, the last row gets 80dp. All other rows get 8dp below them.
                if (discoverIndexType == 101) {
                    if (pos == 0) outRect.top = dpToPx(16f)
                    if (pos == adapter.itemCount - 1) {
                        outRect.bottom = dpToPx(140f)
                    } else {
                        outRect.bottom = dpToPx(8f)
                    }
                } else {
                    if (pos == adapter.itemCount - 1) {
                        outRect.bottom = dpToPx(80f)
                    } else {
                        outRect.bottom = dpToPx(8f)
                    }
                }
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Status is queried again each time scrolling comes to rest, so newly visible
                // users are covered.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false
                    refreshOnlineStatus()
                } else {
                    isScrolling = true
                }
            }
        })
        binding.recyclerView.setScrollingTouchSlop(
            RecyclerView.TOUCH_SLOP_PAGING
        )
        // initView always starts from page 1 and starts the first load itself.
        page = 1
        loadPage()
    }

    /**
     * Created on first need and then reused for later animations.
     */
    var giftAnimator: GiftAnimator? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SnapSyncDone) {
        // Only handled while the fragment is visible. Snaps are used only when they have type 6,
        // are owned by the current uid, parse as ChatJsonMessage and have category 8.
        if (!isVisibleToUser) return
        if (event.allAddList == null) return
        event.allAddList!!.forEach { snap ->
            if (snap.type == 6 && snap.ownerId == AltezaApplication.getApplicationInstance().getCurrentUid()) {
                val msgObj =
                    JsonUtils.fromJson(snap.json_content, ChatJsonMessage::class.java) ?: return@forEach
                if (msgObj.category != 8) return@forEach
                // A non-empty animation_url sets adapter.active and opens the player activity;
                // otherwise the icon is animated in place.
                if (!TextUtils.isEmpty(msgObj.animation_url)) {
                    adapter.active = true
                    AltezaGiftPlayerActivity.start(requireContext(), msgObj.animation_url)
                    return@forEach
                }
                if (giftAnimator == null) {
                    // The hosting context must be an AltezaActivity, or this cast fails.
                    giftAnimator = GiftAnimator(context as AltezaActivity);
                }
                giftAnimator?.show(msgObj.icon)
            }
        }
    }
}
