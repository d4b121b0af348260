/*
 * Shows a region's recommended users as two highlighted cards above a two-column grid, with an
 * optional banner pager on top. initView reads the region argument, starts the banner request,
 * builds the adapter and grid, then asks for page 1. Pull-to-refresh and load-more both go through
 * loadRecommendUsers, which owns the page counter and the loading flag. Online status is queried
 * over a socket for the visible grid rows plus both top cards when scrolling stops, on resume and
 * after each load. The AltezaEventOnlineStatusSync handler then redraws those rows and cards from
 * the statuses the application holds, and isVip2 decides whether a tap opens a profile or the
 * membership dialog.
 */
package com.alteza.app.ui.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentHomeRecommendBinding
import app.binding.ItemUserBinding
import callback.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.auvchat.proto.club9.Club9Common
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.base.LayoutDirectionUtil
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.BannerDetailData
import com.alteza.app.data.CollectAnchorData
import com.alteza.app.data.ConfigsBannerResp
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
import com.alteza.app.ui.home.BannerPagerAdapter
import com.alteza.app.ui.home.AltezaAnchorSpecialityCollectActivity
import com.alteza.app.ui.home.UserGridAdapter
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.alteza.app.ui.profile.adapter.GuideDotsPageListener
import com.alteza.http.rsp.CommonRsp
import com.alteza.base.BaseApplication
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import screen.ScreenUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecommendFragment : AltezaBindingFragment<FragmentHomeRecommendBinding>() {

    companion object Factory {
        /**
         * The region may be null and is read back from "region" in initView. A null region makes
         * requests fall back to the user's own region code, and makes isVip2 depend only on the
         * user's VIP flag, because null == false is false.
         */
        fun newInstance(vo: RegionVO?): HomeRecommendFragment {
            val args = Bundle()
            args.putParcelable("region", vo)
            return HomeRecommendFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The first two users of page 1 are shown outside the grid. They are kept here so their uids
     * join each online-status query and their cards are redrawn on a status sync.
     */
    private var startUser: User? = null
    private var endUser: User? = null
    lateinit var adapter: UserGridAdapter
    /**
     * This is the next page to request: 1 after a refresh, the server's page plus one while more
     * exist, and -1 once the server reports no more, which stops loadRecommendUsers.
     */
    var page = 1
    /**
     * This is true while a user request is in flight, so a second load is ignored until onEnd
     * clears it.
     */
    private var loading: Boolean = false
    lateinit var layoutManager: GridLayoutManager
    /**
     * This is true while the grid is dragged or settling, and status sync events are skipped then,
     * so rows are not rebound mid-scroll.
     */
    private  var scrolling = false
    private var region: RegionVO? = null
    private lateinit var bannerAdapter: BannerPagerAdapter


    private fun Float.toPx(): Int = dpToPx(this)

    /**
     * Adds one 8dp dot per page, with a right margin of 8dp and only the first dot marked
     * selected, then lets GuideDotsPageListener track page changes. If either view is missing or
     * dotSize is below 1, it returns null and adds nothing.
     */
    private fun addPageIndicator(llPoints: LinearLayout?, vpScreen: ViewPager?, dotSize: Int): GuideDotsPageListener? {
        if (llPoints == null || vpScreen == null || dotSize < 1) return null
        val margin = 8f.toPx()
        val lp = LinearLayout.LayoutParams(8f.toPx(), 8f.toPx())
        lp.rightMargin = margin
        if (dotSize > 0) {
            for (i in 0 until dotSize) {
                val img = ImageView(llPoints.context)
                img.layoutParams = lp
                img.setBackgroundResource(if (i == 0)
                    R.drawable.alteza_drawable_vip_dot_white_seleted else R.drawable.alteza_drawable_vip_dot_normal)
                llPoints.addView(img)
            }
        }
        val mPageListener = GuideDotsPageListener(llPoints)
        vpScreen.addOnPageChangeListener(mPageListener)
        return mPageListener
    }


    /**
     * loadBanners only calls this with a non-empty list. It returns silently if the fragment has
     * no activity. A single banner shows no dots, so the indicator only appears for two or more.
     */
    private fun showBanners(banners: List<BannerDetailData>) {
        val context = activity ?: return
        bannerAdapter = BannerPagerAdapter(context, banners)
        binding.bannerLayout.visibility = View.VISIBLE

        binding.bannerPager.adapter = bannerAdapter
        if (banners.size > 1) {
            binding.bannerIndicator.visibility = View.VISIBLE
            addPageIndicator(binding.bannerIndicator, binding.bannerPager,   banners.size)

        } else {
            binding.bannerIndicator.visibility = View.GONE
        }
    }

    /**
     * This receives at most two users. An empty list hides the whole block. With one user, only
     * the start card is filled and the end card is hidden.
     */
    private fun showTopUsers(users: List<User>) {
        binding.topUsersLayout.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        if (users.isEmpty()) return

        startUser = users[0]
        bindUserCard(binding.startLay, startUser!!)

        if (users.size > 1) {
            binding.endLay.cardLayout.visibility = View.VISIBLE
            endUser = users[1]
            bindUserCard(binding.endLay, endUser!!)
        } else {
            binding.endLay.cardLayout.visibility = View.GONE
        }
    }

    private fun setupRecycler() {
        // The decoration gives each column half of an 8dp gap on its inner side, so the two halves
        // meet between the columns. In RTL the even span sits on the right, so the sides swap. For
        // example, at 3x density each side gets 24 / 2 = 12px, and every item also gets 8dp below
        // it.
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                if (lp.spanIndex % 2 == 0) {
                    if (LayoutDirectionUtil.isRtl()){
                        outRect.left = 8f.toPx() / 2
                    }else{
                        outRect.right = 8f.toPx() / 2
                    }
                } else {
                    if ( LayoutDirectionUtil.isRtl()){
                        outRect.right = 8f.toPx() / 2
                    }else{
                        outRect.left = 8f.toPx() / 2
                    }
                }
                outRect.bottom = 8f.toPx()
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Once scrolling stops, the flag is cleared first so that sync events are
                    // accepted again, and then statuses are requested for the rows now on screen.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        setScrolling(false)
                        loadOnlineStatus()
                    }
                    else -> {
                        setScrolling(true)
                    }
                }
            }
        })
        // Pull-to-refresh resets to page 1 through refresh(), while load-more requests whatever
        // page is currently stored.
        binding.refreshLayout.setOnRefreshListener({ b: RefreshLayout -> onRefreshLayout(b) })
        binding.refreshLayout.setOnLoadMoreListener({ b: RefreshLayout -> onLoadMoreEvent(b) })
    }

    /**
     * For a User, a profile opens only when isVip2 allows it; otherwise the membership dialog
     * opens instead. CollectAnchorData opens the collection screen when an activity exists, and
     * any other data type is ignored.
     */
    private fun onItemClicked(data: Any?) {
        if (data is User) {
            if (isVip2()) {
                ProfileNavigator.openProfile(context, data)
            }else {
                GetMemberShipDialogActivity.start(requireActivity(),11,3)
            }
        } else if (data is CollectAnchorData) {
            activity?.let {
                AltezaAnchorSpecialityCollectActivity.start(it, data)
            }


        }
    }

    /**
     * The application's cached status takes priority over the one embedded in the user. If both
     * are null, the view keeps whatever it showed before. The chosen status is also written back
     * onto the user.
     */
    private fun updateOnlineStatus(cardBinding: ItemUserBinding, user: User) {
        var status = AltezaApplication.instance.getOnlineStatus(user.uid)
        if (status == null ) {
            status = user.extend.online_status
        }
        if (status != null){
            user.onlineStatus = status
            cardBinding.onlineStatusView.setStatus(status)
        }
    }

    private fun bindUserCard(cardBinding: ItemUserBinding, user: User) {
        // This is the avatar load width: half the screen minus 24dp. For example, a 1080px screen
        // at 3x density gives (1080 - 72) / 2 = 504px, loaded at a height of 227dp.
        val w = (ScreenUtils.getScreenWidth() - 24f.toPx()) / 2
        cardBinding.priceText.text = user.chatPrice.toString()
        cardBinding.priceLayout.visibility = View.VISIBLE
        cardBinding.unitIcon.setImageResource(R.drawable.alteza_drawable_app_unit_icon)
        ImageLoader.load( user.avatar_url, cardBinding.avatar, w, 227f.toPx())
        cardBinding.nickName.text = user.nick_name
        updateOnlineStatus(cardBinding, user)

        // The icon is hidden first, so a rebound card whose user has no country does not keep an
        // earlier flag.
        cardBinding.countryIcon.visibility = View.GONE
        user.country?.let {
            cardBinding.countryIcon.visibility = View.VISIBLE
            ImageLoader.load( it.icon, cardBinding.countryIcon, 20f.toPx(), 20f.toPx())
        }
        cardBinding.cardLayout.setOnClickListener { v -> onUserCardClick(user, v) }
        cardBinding.chatButton.setOnClickListener{ v -> openUserChat(user, v) }
    }


    /**
     * The view argument is unused. Tapping a top card goes through the same VIP gate as tapping a
     * grid item.
     */
    fun onUserCardClick(user: User, view: View ) {
        onItemClicked(user)
    }

    private fun openUserChat(user: User, view: View) {
        ProfileNavigator.openChat(requireActivity(),user, 1)
    }


    private fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
    }

    /**
     * Nothing is sent while the grid is empty, the device is offline or nothing is laid out. The
     * last visible position is clamped to itemCount - 1, and those adapter positions index
     * straight into the user list. For example, fv=2 and lv=7 give six grid uids, plus up to two
     * card uids. The reply is observed on the main thread, and the subscription is registered
     * through addDisposable.
     */
    private fun loadOnlineStatus() {
        if (adapter.isEmpty) return
        if (!BaseApplication.isConnected()) return
        val users = adapter.getUserList()
        if (users.isEmpty()) return
        val fv = layoutManager.findFirstVisibleItemPosition()
        var lv = layoutManager.findLastVisibleItemPosition()
        if (lv >= adapter.itemCount) {
            lv = adapter.itemCount - 1
        }
        if (fv < 0 || lv < 0) return
        val uids = mutableListOf<Long>()
        users.slice(fv..lv).map { it.uid }.forEach { uids.add(it) }
        startUser?.let { uids.add(it.uid) }
        endUser?.let { uids.add(it.uid) }
        if (uids.isEmpty()) return
        addDisposable(OnlineStatusSocket.queryOnlineTimes(uids)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(OnlineStatusObserver()))
    }

    /**
     * The banner list is requested under the config key "BANNER_LIST". An error response or an
     * empty list leaves bannerLayout untouched.
     */
    private fun loadBanners() {
        addDisposable(AltezaApplication.instance.apiService.getConfig("BANNER_LIST")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<ConfigsBannerResp>>() {
                override fun onSuccess(rsp: CommonRsp<ConfigsBannerResp>) {
                    if (isError(rsp)) {
                        return
                    }
                    val banners = rsp.data?.bannerList
                    if (banners.isNullOrEmpty()) {
                        return
                    }
                    showBanners(banners)
                }
            })
        )
    }

    private fun loadRecommendUsers() {
        // Page size is 20. The answer is read against the page asked for, since a refresh while it is
        // in flight sets page back to 1.
        val asked = page
        val observable = AltezaApplication.instance.apiService.getRecommendUsers(asked, 20, region?.region_code ?: AltezaApplication.applicationInstance.user2.regionCode)
        // The request is built every time but only subscribed when pages remain and no load is in
        // flight, so a load-more fired during another load is dropped.
        if (page != -1 && !loading) {
            loading = true
            addDisposable(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>) {
                        // A non-zero code leaves page unchanged, so the next load-more asks for
                        // the same page again.
                        if (rsp != null && rsp.code == 0) {
                            // Page 1 replaces everything: the first two users go to the cards and
                            // the rest replace the grid. Later pages are appended at the end of
                            // the grid.
                            if (asked == 1) {
                                val users = rsp.data.records.orEmpty()
                                showTopUsers(users.take(2))
                                adapter.setUsers(users.drop(2))
                            }else{
                                val data = rsp.data.records
                                adapter.addUsers(adapter.itemCount, data)
                            }
                            // For example, a reply for page 3 with has_more set stores 4; without
                            // has_more it stores -1.
                            page = if (rsp.data.has_more) (rsp.data.page + 1) else -1
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // Both indicators are finished because either a pull or a load-more may
                        // have started this request.
                        loading = false
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // After the last page load-more is off until a refresh.
                        if (page == -1) binding.refreshLayout.setEnableLoadMore(false)
                        // An empty grid shows the empty view and turns load-more off.
                        if (adapter.isEmpty) {
                            binding.refreshLayout.setEnableLoadMore(false)
                            showEmptyView( binding.emptyContainer, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
                        } else {
                            if (isVisibleToUser()) {
                                // After the next layout, so the visible rows are the new ones.
                                binding.recyclerView.post { loadOnlineStatus() }
                            }
                            // This removes the empty view once the grid has users again.
                            removeEmptyView()
                        }
                    }
                })
            )
        }
    }

    private fun onRefreshLayout(it: RefreshLayout){
        refresh()
    }

    private fun onLoadMoreEvent(it: RefreshLayout){
        loadRecommendUsers()
    }

    /**
     * This turns load-more back on after the last page switched it off. It uses bindingOrNull so
     * that a call made while no view exists skips that step.
     */
    fun refresh(){
        page = 1
        bindingOrNull?.refreshLayout?.setEnableLoadMore(true)
        loadRecommendUsers()
    }


    /**
     * A static nested observer converts each online-time entry using one shared OnlineStatus
     * instance. It hands the list to the application on the main thread, and an empty reply pushes
     * nothing.
     */
    class OnlineStatusObserver : SocketCommonObserver<SocketRsp>() {
        override fun onSuccess(resp: SocketRsp) {
            val onlineTimesList = resp.getRsp(Club9Common.GetUserOnlineTimeRsp::class.java).onlineTimesList
            val list: ArrayList<OnlineStatus> = ArrayList()
            val onlineStatus = OnlineStatus()
            for (onlineTime in onlineTimesList) {
                list.add(onlineStatus.convertStatus(onlineTime))
            }
            if (list.isNotEmpty()) {
                MainThreadUtil.runOnMainThread { pushOnlineStatus(list) }
            }
        }

        private fun pushOnlineStatus(datas: ArrayList<OnlineStatus>) {
            AltezaApplication.applicationInstance.updateOnlineStatuses(datas)
        }
    }

    /**
     * Any block change reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
     fun onEventMainThread(blockSync: AltezaEventBlockSync) {
       refresh()
    }


    /**
     * Statuses are re-queried on resume only when the fragment is visible and the grid has rows;
     * the top cards alone do not trigger a query.
     */
    override fun onResume() {
        super.onResume()
        if (isVisibleToUser()){
            if (!adapter.isEmpty) {
                loadOnlineStatus()
            }
        }
    }

    /**
     * The region must be read first, because the adapter's VIP flag and the first request depend
     * on it. The adapter must also exist before setupRecycler, which attaches it to the
     * RecyclerView.
     */
    override fun initView() {
        region = arguments?.getParcelable<RegionVO>("region")
        loadBanners()
        adapter = UserGridAdapter(requireActivity(), isVip2())
        setupRecycler()
        adapter.setBindCallback { _, data -> onItemClicked(data) }
        page = 1
        loadRecommendUsers()
    }

    // Profiles are open when the region is not VIP-only, or when the current user is a VIP
    private fun isVip2(): Boolean {
        return region?.isVipOnly == false || AltezaApplication.applicationInstance.user2.isVip
    }

    /**
     * The gate is recomputed and passed to the adapter. onItemClicked reads isVip2 fresh on every
     * tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventVIPSuccess) {
        adapter.setVip(isVip2())

    }


    /**
     * The handler does nothing when the activity is gone or finishing, during scrolling, or when
     * the fragment is hidden. Otherwise it rebinds the visible range with payload false, for
     * example fv=4 and lv=9 give six items starting at 4, and then refreshes both top cards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
     fun onEventMainThread(syncStatus: AltezaEventOnlineStatusSync) {
        if (activity == null || requireActivity().isFinishing) return
        if (scrolling || !isVisibleToUser()) return
        val fv = layoutManager.findFirstVisibleItemPosition()
        val lv = layoutManager.findLastVisibleItemPosition()
        adapter.notifyItemRangeChanged(fv, lv - fv + 1, false)
        startUser?.let {
            updateOnlineStatus(binding.startLay, it)
        }
        endUser?.let {
            updateOnlineStatus(binding.endLay, it)
        }
    }
}
