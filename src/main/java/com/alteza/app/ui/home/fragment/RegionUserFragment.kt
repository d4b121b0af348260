/*
 * Shows a paged two-column grid of users for one region, loading 20 per request and showing an
 * empty view when nothing comes back. The region arrives as a parcelable argument from
 * newInstance, and when it is absent the signed-in user's region code is used. Pull-to-refresh
 * resets page to 1 and load-more asks for the next page, while the loading flag and a page value
 * of -1 stop overlapping or finished requests. After loads, idle scrolls and resume, the online
 * status of the visible users is fetched over the socket, stored in the application and redrawn.
 * Tapping a user opens the profile when the region is open to them, otherwise a membership dialog.
 */
package com.alteza.app.ui.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.HttpCallback
import com.auvchat.proto.club9.Club9Common
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.BaseFragment
import com.alteza.app.base.LayoutDirectionUtil
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.CollectAnchorData
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.RegionVO
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventBlockSync
import com.alteza.app.data.event.AltezaEventOnlineStatusSync
import com.alteza.app.data.event.AltezaEventVIPSuccess
import com.alteza.app.socket.OnlineStatusSocket
import com.alteza.app.socket.rsp.SocketCommonObserver
import com.alteza.app.socket.rsp.SocketRsp
import com.alteza.app.ui.home.AltezaAnchorSpecialityCollectActivity
import com.alteza.app.ui.home.UserGridAdapter
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.alteza.base.BaseApplication
import com.alteza.http.rsp.CommonRsp
import app.binding.FragmentRegionUserBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegionUserFragment : BaseFragment<FragmentRegionUserBinding>() {

    private var region: RegionVO? = null

    /**
     * Next page to request; -1 marks that the server reported no more pages.
     */
    var page = 1

    var loading = false

    /**
     * True while the grid is moving; status-sync events are ignored until it settles so rows are
     * not redrawn mid-scroll.
     */
    private var scrolling = false

    lateinit var adapter: UserGridAdapter

    lateinit var layoutManager: GridLayoutManager

    companion object {
        fun newInstance(region: RegionVO?): RegionUserFragment {
            val fragment = RegionUserFragment()
            val bundle = Bundle()
            bundle.putParcelable("region", region)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        region = arguments?.getParcelable("region")
        // The adapter is told at creation whether the user may see this region, and setVip updates
        // it after a VIP purchase event.
        adapter = UserGridAdapter(requireActivity(), isVipRegion())
        setupRecyclerView()
        adapter.bindCallback { view, user ->
            onItemClicked(user)
        }
        page = 1
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Skips the status query on resume while nothing is loaded; the first load queries status
        // itself once it ends.
        if (isFragmentVisible() && !adapter.isEmpty) {
            refreshOnlineStatus()
        }
    }

    private fun setupRecyclerView() {
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                // Splits an 8dp gap between the two columns, half on each inner side, mirrored for
                // right-to-left layouts; every item also gets 8dp below.
                if (lp.spanIndex % 2 == 0) {
                    // 左列
                    if (LayoutDirectionUtil.isRtl()) {
                        outRect.left = dpToPx(8f) / 2
                    } else {
                        outRect.right = dpToPx(8f) / 2
                    }
                } else {
                    // 右列
                    if (LayoutDirectionUtil.isRtl()) {
                        outRect.right = dpToPx(8f) / 2
                    } else {
                        outRect.left = dpToPx(8f) / 2
                    }
                }
                outRect.bottom = dpToPx(8f)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each time scrolling comes to rest, the status of the newly visible users is
                // queried.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false
                    refreshOnlineStatus()
                } else {
                    scrolling = true
                }
            }
        })
        // 下拉刷新, 上拉加载
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setOnLoadMoreListener { requestData() }
    }

    private fun onItemClicked(o: Any?) {
        if (o is User) {
            // Only a region the user may open leads to the profile; otherwise the membership
            // dialog is shown with its fixed arguments.
            if (isVipRegion()) {
                ProfileNavigator.openProfile(context, o)
            } else {
                GetMemberShipDialogActivity.start(requireActivity(), 11, 3)
            }
        } else if (o is CollectAnchorData) {
            activity?.let { AltezaAnchorSpecialityCollectActivity.start(it, o) }
        }
    }

    private fun isVipRegion(): Boolean {
        // 区域不限VIP, 或当前用户是VIP
        return region?.isVipOnly == false || AltezaApplication.applicationInstance.user2.isVip
    }

    private fun refreshOnlineStatus() {
        if (adapter.isEmpty) {
            return
        }
        if (!BaseApplication.isNetworkAvailable()) {
            return
        }
        val ul: List<User> = adapter.getUserList()
        if (ul.isEmpty()) {
            return
        }
        // The visible range is clamped to the last adapter index and dropped when either end is
        // -1, which RecyclerView returns when no item is visible.
        val start = layoutManager.findFirstVisibleItemPosition()
        var end = layoutManager.findLastVisibleItemPosition()
        if (end >= adapter.itemCount) {
            end = adapter.itemCount - 1
        }
        if (start < 0 || end < 0) {
            return
        }

        val ids = ArrayList<Long>()
        // For example, with rows 4 to 9 visible, the uids of six users are sent in one query.
        for (user in ul.slice(IntRange(start, end))) {
            ids.add(user.uid)
        }
        if (ids.isEmpty()) {
            return
        }

        addDisposable(
            OnlineStatusSocket.queryOnlineTimes(ids)
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                    override fun onSuccess(rsp: SocketRsp) {
                        val onlineTimes = rsp.getRsp(Club9Common.GetUserOnlineTimeRsp::class.java).onlineTimesList
                        val onlineList = ArrayList<OnlineStatus>()
                        val status = OnlineStatus()
                        for (onlineTime in onlineTimes) {
                            onlineList.add(status.convertStatus(onlineTime))
                        }
                        // Statuses are stored and the grid redrawn on the main thread, and only
                        // when at least one status came back.
                        if (onlineList.isNotEmpty()) {
                            MainThreadUtil.runOnMainThread {
                                AltezaApplication.applicationInstance.updateOnlineStatuses(onlineList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                })
        )
    }


    private fun requestData() {
        // The answer is read against the page asked for, since a refresh while it is in flight sets
        // page back to 1.
        val asked = page
        val observable = AltezaApplication.instance.commonApi.getDiscoverUsers(
            asked, 20, region?.region_code ?: AltezaApplication.applicationInstance.user2.regionCode
        )
        // A finished list (page -1) or a request already in flight makes this call a no-op.
        if (page == -1 || loading) {
            return
        }
        // loading stays true until onEnd clears it.
        loading = true
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()).subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>) {
                    if (rsp != null && rsp.code == 0) {
                        // Page 1 replaces the list (an empty or null result empties it). Later
                        // pages append at the end.
                        if (asked == 1) {
                            adapter.setUsers(rsp.data.records)
                        } else {
                            adapter.addUsers(adapter.itemCount, rsp.data.records)
                        }
                        if (rsp.data.has_more) {
                            // The next page comes from the page the server reports, so a reply for
                            // page 2 sets page to 3.
                            page = rsp.data.page + 1
                        } else {
                            page = -1
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    loading = false
                    // Both indicators are stopped, whichever gesture started the request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // After the last page load-more is off until a refresh.
                    if (page == -1) binding.refreshLayout.setEnableLoadMore(false)
                    // An empty list turns load-more off and shows the empty view in place of the
                    // grid.
                    if (adapter.isEmpty) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        showEmptyView(
                            binding.emptyContainer,
                            R.drawable.alteza_drawable_ic_empty_common,
                            getString(R.string.alteza_string_no_data)
                        )
                    } else {
                        if (isFragmentVisible()) {
                            // 数据请求完成后, 当前可见区间刷新id以获取对应User在线状态 (after the next layout, so the
                            // visible rows are the new ones)
                            binding.recyclerView.post { refreshOnlineStatus() }
                        }
                        removeEmptyView()
                    }
                }
            }))
    }

    fun refresh() {
        page = 1
        // Load-more is turned back on because reaching the last page or an empty result turned it
        // off; the null-safe binding lets this run without a view.
        bindingOrNull?.refreshLayout?.setEnableLoadMore(true)
        requestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventBlockSync) {
        // A block change reloads the region from page 1.
        refresh()
    }

    /**
     * 更新每个user的在线状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventOnlineStatusSync) {
        activity?.let {
            // Status-sync events redraw only the visible rows, and not while the activity is
            // finishing, the grid is scrolling or the fragment is hidden; rows 2 to 7 give a range
            // of six items starting at 2.
            if (it.isFinishing || scrolling || !isFragmentVisible()) {
                return
            }
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            adapter.notifyItemRangeChanged(start, end - start + 1, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventVIPSuccess) {
        // After a VIP purchase the adapter gets access re-evaluated against the current user.
        adapter.setVip(isVipRegion())
    }
}
