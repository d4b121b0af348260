/*
 * Shows the members collected under one anchor speciality, passed in through the Intent, as a
 * paged list that loads from the server. onCreate reads the collection data, sets up the views and
 * asks for the first page. Each later load-more asks for nextPage, which every successful reply
 * moves forward or sets to -1 once the server has no more. Paging and full item clicks are only
 * open to VIP users. For others the last item opens the membership dialog, and a profile-change
 * event redraws the list once the user has become VIP.
 */
package com.alteza.app.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityCollectAnchorSpecialityBinding
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.CollectAnchorData
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.alteza.http.rsp.CommonRsp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callback.HttpCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AltezaAnchorSpecialityCollectActivity: AltezaActivity() {

    //页面数据，来源于Intent传入的数据
    private lateinit var collectData: CollectAnchorData

    //view binding 对象
    private lateinit var binding: ActivityCollectAnchorSpecialityBinding

    //适配器对象
    private lateinit var adapter: UserListAdapter

    //所查询数据的第几页
    private var nextPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //view bind
        binding = ActivityCollectAnchorSpecialityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //读取Intent传入的信息
        readFilterData()
        //初始化页面控件
        initViews()
        // First request goes out with nextPage still at 1, so its reply replaces the adapter
        // contents.
        loadData()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventProfileUserInfoChanged) {
        //如果当前是Vip用户的话，刷新一下列表
        if (AltezaApplication.applicationInstance.user2.isVip) {
            // Only rebinds the items. Load-more stays as initViews set it for a non-VIP user, and
            // the nextPage counter is not touched.
            adapter.notifyDataSetChanged()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * 从Intent中获取过滤条件
     */
    private fun readFilterData() {
        // Throws when the extra is missing; start() always puts it under the same key.
        collectData = intent.getParcelableExtra(EXTRA_FILTER_DATA)!!
    }

    /**
     * 初始化页面的控件
     */
    private fun initViews() {
        binding.back.setOnClickListener(View.OnClickListener(this::onBackClicked))
        binding.titleText.text = collectData.name
        adapter = UserListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setBindCallback(this::onItemClicked)
        // Non-VIP users only ever see the first page, because load-more is switched off for them.
        binding.refreshLayout.setEnableLoadMore(isVipUser())
        binding.refreshLayout.setOnLoadMoreListener { loadData() }
    }

    /**
     * 主播项被点击的回调
     * @param position Int
     * @param item Any
     */
    private fun onItemClicked(position: Int, item: Any) {
        //如果是最后一个位置并且不是Vip用户的话，让用户升级Vip
        if (position == adapter.itemCount - 1 && !isVipUser()) {
            // For a non-VIP user the last row acts as an upgrade prompt, not a profile link.
            GetMemberShipDialogActivity.start(this)
        } else {
            (item as? User)?.let {
                ProfileNavigator.openProfile(this, it.uid)
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Pages hold 20 items. The call is built even when the guard below returns, but nothing
        // subscribes to it then.
        val call = AltezaApplication.instance.getCommonApi().getCollectAnchorList(collectData.id, nextPage, 20)
        //如果更新的页面标搜为-1，说明没有更多内容了
        if (nextPage == -1) {
            return
        }
        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // adapter and the views are touched.
        addDisposable(call.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>>() {

                override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>) {
                    // A null response or a non-zero code leaves the list and nextPage unchanged,
                    // so the same page is asked for on the next load-more.
                    if (rsp != null && rsp.code == 0) {
                        // Page 1 replaces the list and any later page appends to it.
                        if (nextPage == 1) {
                            adapter.setUsers(rsp.data.records)
                        } else {
                            adapter.appendUsers(rsp.data.records)
                        }
                        // Worked case: a reply for page 2 with has_more true sets nextPage to 3.
                        // With has_more false it sets -1, and later loads stop at the guard.
                        nextPage = if (rsp.data.has_more) {
                            rsp.data.page + 1
                        } else {
                            -1
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    // Both indicators are closed whatever the outcome, so a failed load does not
                    // leave a spinner running.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // An empty list and an exhausted list both pass false to setEnableLoadMore, so no further
                    // paging is offered.
                    if (adapter.isEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        showEmptyView(
                            binding.emptyContainer,
                            R.drawable.alteza_drawable_ic_empty_common,
                            getString(R.string.alteza_string_no_data)
                        )
                    } else {
                        hideEmptyView()
                        if (nextPage == -1) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }))
    }

    /**
     * 获取当前用户是否是Vip用户
     * @return Boolean
     */
    private fun isVipUser(): Boolean {
        return AltezaApplication.applicationInstance.user2.isVip
    }

    /**
     * 返回键被点击的回调
     * @param v View
     */
    private fun onBackClicked(v: View) {
        finish()
    }

    companion object {
        //带到本页面的过滤数据
        private const val EXTRA_FILTER_DATA = "anchor_speciality_collect_activity_filter_data"

        /**
         * 启动KvimeAnchorSpecialityCollectActivity的入口方法
         */
        fun start(context: Context,filterData: CollectAnchorData) {
            val intent = Intent(context, AltezaAnchorSpecialityCollectActivity::class.java)
            intent.putExtra(EXTRA_FILTER_DATA, filterData)
            context.startActivity(intent)
            if (context is Activity) {
                // Passing 0 and 0 opens the page with no transition animation when the caller is
                // an Activity.
                context.overridePendingTransition(0, 0)
            }
        }
    }
}
