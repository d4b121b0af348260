package com.alteza.app.ui.home.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentRecordsBinding
import com.alteza.app.ChatNavigator
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.BaseFragment
import com.alteza.app.data.CollectAnchorData
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.User
import com.alteza.app.ui.home.UserGridAdapter
import com.alteza.http.rsp.CommonRsp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import callback.HttpCallback
import java.util.Locale

/**
 * Two-column grid of records fetched 20 per page, with pull-to-refresh and load-more on
 * refreshLayout.
 */
class RecordsFragment : BaseFragment<FragmentRecordsBinding>() {

    // -1 means there are no more pages to load
    var page = 1
    lateinit var mAdapter: UserGridAdapter

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 makes this load ask for page 1, whose answer replaces the adapter
        // contents instead of appending to them; as on a refresh, load-more is turned back on.
        binding.refreshLayout.setEnableLoadMore(true)
        page = 1
        loadRecords()
    }

    override fun initView() {
        mAdapter = UserGridAdapter(requireActivity(), true)
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val gridLayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                // Gap between the two columns, mirrored for Arabic layouts
                if (gridLayoutParams.spanIndex % 2 == 0) {
                    if (Locale.getDefault().language == "ar") {
                        // Each column gives up half of 8dp on its inner side, so the gap between
                        // the columns totals 8dp; if 8dp were 21px, integer division would leave
                        // 10px per side.
                        outRect.left = dpToPx(8f) / 2
                    } else {
                        outRect.right = dpToPx(8f) / 2
                    }
                } else {
                    if (Locale.getDefault().language == "ar") {
                        outRect.right = dpToPx(8f) / 2
                    } else {
                        outRect.left = dpToPx(8f) / 2
                    }
                }
                // Rows get the full 8dp below them, since no other item shares that gap.
                outRect.bottom = dpToPx(8f)
            }
        })
        mAdapter.setBindCallback { _, item ->
            openItem(item)
        }
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener {
            // onEnd may have disabled load-more after the last page or on an empty list, so a
            // refresh turns it back on.
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(true)
            // Needed even when page has reached -1, otherwise loadRecords returns without making a
            // request.
            page = 1
            loadRecords()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadRecords()
        }
    }

    private fun openItem(item: Any?) {
        if (item is User) {
            ChatNavigator.startChat(context, item.uid)
        } else if (item is CollectAnchorData) {
            activity
        }
    }

    private fun loadRecords() {
        // page is -1 once the server reports no more pages, and then no request is made.
        if (page == -1) return
        // The answer is read against the page asked for, since a refresh or resume while it is in
        // flight sets page back to 1.
        val asked = page
        addDisposable(
            AltezaApplication.getInstance().commonApi
                .getRecords(asked, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>) {
                        if (rsp != null && rsp.code == 0) {
                            val users = rsp.data.records
                            if (asked == 1 || !users.isNullOrEmpty()) {
                                if (asked == 1) {
                                    mAdapter.setUsers(users)
                                } else {
                                    mAdapter.addUsers(mAdapter.itemCount, users)
                                }
                            }
                            // The next page comes from the page number in the response. On a
                            // nonzero code page stays the same, so the next load-more asks for
                            // that page again.
                            page = if (rsp.data.has_more) {
                                rsp.data.page + 1
                            } else {
                                -1
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // Both indicators are finished, whichever one started the request. An
                        // empty adapter turns off load-more and shows the empty view; otherwise
                        // load-more is on while page is not -1 (so page 1 answered after a last
                        // page that was still on the way turns it back on).
                        if (mAdapter.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false)
                            showEmptyView(binding.emptyContainer, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
                        } else {
                            removeEmptyView()
                            binding.refreshLayout.setEnableLoadMore(page != -1)
                        }
                    }
                })
        )
    }
}
