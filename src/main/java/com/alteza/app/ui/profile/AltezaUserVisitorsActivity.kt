/*
 * Shows the people who visited the current user's profile in a two-column staggered grid, fetched
 * 20 at a time by page number from commonApi.getVisitors. initViews wires up the list, the tap
 * rules and the refresh layout, then requests page 1. Each reply's onSuccess replaces or appends
 * rows and advances page, and its onEnd settles the loading indicators, the empty view and the
 * unlock button. The page field is shared by the callbacks and the listeners, and -1 marks that
 * the server reported no more pages. A profile-change event re-renders the rows and the unlock
 * button, so a new VIP state takes effect without reloading.
 */
package com.alteza.app.ui.profile

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.User
import com.alteza.app.data.UserVisitor
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged
import com.alteza.app.ui.home.view.GridSpaceDecoration
import com.alteza.app.ui.profile.adapter.UserVisitorAdapter
import com.alteza.http.rsp.CommonRsp
import app.binding.ActivityKvimeUserVisitorsBinding
import callback.HttpCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AltezaUserVisitorsActivity : AltezaActivity() {
    companion object

    private lateinit var binding: ActivityKvimeUserVisitorsBinding

    private lateinit var adapter: UserVisitorAdapter

    /**
     * Next page number to request, starting at 1. It becomes -1 once a reply has has_more false,
     * and after that a load-more is answered locally without a network call.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKvimeUserVisitorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()

        initViews()
    }

    private fun init() {

    }

    private fun initViews() {
        binding.back.setOnClickListener {
            finish()
        }
        // Shows the count passed in the "visitor_count" intent extra, defaulting to 0, until a
        // reply with a positive total replaces it.
        binding.countText.text =
            getString(R.string.alteza_string_likes_you_count, intent.getIntExtra("visitor_count", 0))

        adapter = UserVisitorAdapter(this)

        binding.unlock.setOnClickListener {
            GetMemberShipDialogActivity.start(this, 9)
        }

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpaceDecoration(this, 8f, 2))

        // Only the first row is open to non-VIP users. Any other row, or an item that is not a
        // User, opens the membership dialog instead. For example, a non-VIP tapping position 3
        // gets the dialog, while a VIP tapping it opens that profile.
        adapter.setBindCallback { position, o ->
            // 升级VIP后看这个人的详情
            if (o is User && (AltezaApplication.getInstance().user2.isVip || position == 0)) {
                ProfileNavigator.openUserProfile(this, o.uid)
            } else {
                GetMemberShipDialogActivity.start(this, 9)
            }
        }

        // Pull-to-refresh is disabled, so after this initial call the loading comes from the
        // load-more listener.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener { page = 1;loadVisitors() }
        binding.refreshLayout.setOnLoadMoreListener { loadVisitors() }
        page = 1
        loadVisitors()
    }

    private fun loadVisitors() {
        if (page == -1) {
            binding.refreshLayout.finishLoadMore()
            return
        }

        // Snapshot of the requested page, because onSuccess moves page forward (or to -1) before
        // onEnd runs. onEnd uses it to handle first-page outcomes.
        val finalPage = page
        addDisposable(
            AltezaApplication.getApp().commonApi.getVisitors(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    HttpCallback<CommonRsp<RspRecordsParams<UserVisitor>>>() {
                    override fun onSuccess(data: CommonRsp<RspRecordsParams<UserVisitor>>?) {
                        if (data != null && data.code == 0) {
                            if (data.data.total > 0) {
                                binding.countText.text = getString(R.string.alteza_string_likes_you_count, data.data.total)
                            }
                            if (page == 1) {
                                adapter.setVisitors(data.data.records)
                            } else {
                                adapter.addVisitors(data.data.records)
                            }
                            // Follows the server's page number rather than the local one. A reply
                            // for page 2 with has_more true sets 3, and has_more false sets -1.
                            page = if (data.data.has_more) data.data.page + 1 else -1
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                        // Once paging has ended, load-more is switched off so the footer stops
                        // triggering requests.
                        if (page == -1) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        if (finalPage == 1) {
                            // On the first page, an empty list hides the unlock button and shows
                            // the empty view. Otherwise the button appears only for non-VIP users.
                            if (adapter.isEmpty) {
                                binding.refreshLayout.setEnableLoadMore(false)
                                showEmptyView(R.id.empty_container, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
                                binding.unlock.visibility = View.GONE
                            } else {
                                hideEmptyView()
                                binding.unlock.visibility = if (isVipUser()) View.GONE else View.VISIBLE
                            }
                        }
                    }
                })
        )
    }

    private fun isVipUser(): Boolean = AltezaApplication.getInstance().user2.isVip

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventProfileUserInfoChanged) {
        // 用户信息有修改，刷新查看的用户列表
        adapter.notifyDataSetChanged()
        binding.unlock.visibility = if (isVipUser()) View.GONE else View.VISIBLE
    }
}
