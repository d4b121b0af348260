/*
 * Shows a paged list of users related to one user, with pull-to-refresh, load-more, tap to open a
 * profile and a swipe action that removes a relation. onCreate reads the intent extras and wires
 * the views once, and onResume resets to the first page and reloads, so each return to the screen
 * refreshes the list. loadData and removeUser run their requests on the io scheduler and handle
 * replies on the main thread, where the adapter and views are touched. The field page is shared by
 * the refresh, load-more and reply handlers: 1 replaces the list, a larger value appends, and -1
 * means there is nothing more to load.
 */
package com.alteza.app.ui.profile

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.User
import com.alteza.app.ui.profile.adapter.UserRelationAdapter
import com.alteza.http.rsp.CommonRsp
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import app.binding.UserRelationBinding
import callback.HttpCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AltezaUserRelationActivity : AltezaActivity() {
    /**
     * Set in onCreate before initView, which reads it; lateinit throws if it is read earlier.
     */
    private lateinit var binding: UserRelationBinding

    private lateinit var mAdapter: UserRelationAdapter
    private var userId = 0L
    private var sourceType = 0
    /**
     * Next page to request. Refresh and onResume set it to 1, and each successful reply sets it to
     * the following page or to -1.
     */
    private var page = 1

    /**
     * Builds the menu for each row. The left menu is ignored, and the right one gets one remove
     * item 66dp wide and as tall as the row.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { _: SwipeMenu?, swipeRightMenu: SwipeMenu, _: Int ->

            val btnWidth = dp2px(66f)

            // Add an operation menu on the right side.
            val removeItem = SwipeMenuItem(this@AltezaUserRelationActivity)
                .setBackground(R.color.alteza_color_FF5757)
                .setTextColor(getColorCompat(R.color.white))
                .setText(getString(R.string.alteza_string_remove))
                .setWidth(btnWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(removeItem)
        }


    private val itemClickListener =
        SwipeMenuItemClickListener { menuBridge: SwipeMenuBridge ->

            menuBridge.closeMenu()

            // The right-side menu holds the only item that swipeMenuCreator adds.
            if (menuBridge.direction == SwipeMenuRecyclerView.RIGHT_DIRECTION)
                removeUser(menuBridge.adapterPosition)
        }

    /**
     * Must run before initView, because the title and the adapter both depend on sourceType.
     */
    private fun readIntentExtras() {
        // The user whose relations are listed; without the extra, the signed-in user.
        userId = intent.getLongExtra("uid", AltezaApplication.instance.uid)
        sourceType = intent.getIntExtra("sourceType", 0)
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        // 0: following, 1: followers, 2: visitors
        when (sourceType) {
            0 -> binding.title.text =
                getString(R.string.alteza_string_following)
            1 -> binding.title.text =
                getString(R.string.alteza_string_followers)
            2 -> binding.title.text =
                getString(R.string.alteza_string_visitor)
        }
        mAdapter = UserRelationAdapter(this@AltezaUserRelationActivity, sourceType)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AltezaUserRelationActivity)
            // The item arrives untyped; onItemClick ignores anything that is not a User.
            mAdapter.setOnItemClickListener { _, item ->
                onItemClick(item)
            }
            setSwipeMenuCreator(swipeMenuCreator)
            setSwipeMenuItemClickListener(itemClickListener)
            adapter = mAdapter


            // Puts a 17dp gap above every row, including the first one.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = dp2px(17f)
                }
            }
            )
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // With page back at 1, the reply replaces the list instead of being appended to
                // it.
                page = 1
                loadData(sourceType)
            }


            // Uses page as the last reply left it. For example, a reply for page 2 with has_more
            // set makes this request page 3.
            setOnLoadMoreListener {
                loadData(sourceType)
            }
        }
    }

    private fun loadData(sourceType: Int) {
        // When page is -1, the load-more spinner is stopped and no request is sent.
        if (page == -1) {
            // No more data
            binding.refreshLayout.finishLoadMore()
            return
        }
        val observable = if (sourceType == 1) {
            AltezaApplication.instance.commonApi.getFollowers(
                userId,
                page,
                20
            )
        } else {
            AltezaApplication.instance.commonApi.getFollowings(
                userId,
                page,
                20
            )
        }
        // onSuccess overwrites page with the next page or -1, and a refresh resets it while a reply
        // is still on its way, so the requested page is kept here for onSuccess and onEnd.
        val currentPage = page
        addDisposable(
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()
            ).subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>?) {
                    // A null reply or a nonzero code leaves both the list and page as they were.
                    if (rsp == null || rsp.code != 0)
                        return
                    if (currentPage == 1) {
                        mAdapter.setData(rsp.data.records)
                    } else{
                        mAdapter.addData(rsp.data.records)
                    }
                    // The next page comes from the page the server reports. For example, page 3
                    // with has_more gives 4, and without it gives -1, so the next load-more stops
                    // at the top of loadData.
                    page = if (rsp.data.has_more) {
                        rsp.data.page + 1
                    } else{
                        -1
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // The empty view and the load-more switch change only after a first-page
                    // request. Later pages leave them as they are.
                    if (currentPage == 1) {
                        if (mAdapter.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false)
                            showEmptyView(R.id.empty_container, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
                        }else{
                            binding.refreshLayout.setEnableLoadMore(true)
                            hideEmptyView()
                        }
                    }
                }
            })
        )
    }


    private fun onItemClick(o: Any?) {
        if (o is User) ProfileNavigator.openUserProfile(
            this@AltezaUserRelationActivity,
            o.uid
        )
    }

    private fun removeUser(position: Int) {
        // The user is read at the swiped position. Once the request returns, the row is looked up
        // again by uid, since a reload in between may have moved or dropped it.
        val user = mAdapter.getItem(position)
        // Paired with hideLoading in onEnd.
        showLoading()
        addDisposable(
            AltezaApplication.instance.commonApi.removeRelation(user.uid)
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribeWith(object : HttpCallback<CommonRsp<*>>() {
                    public override fun onSuccess(resp: CommonRsp<*>) {
                        handleResponse(resp)
                        // Every reply goes to handleResponse, but a row is removed only on code 0.
                        // If the uid is no longer in the list, nothing is removed.
                        if (resp.code == 0) (0 until mAdapter.itemCount).firstOrNull { mAdapter.getItem(it).uid == user.uid }
                            ?.let { mAdapter.removeAt(it) }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        hideLoading()
                        // Removing the last row shows the empty view. Load-more stays enabled
                        // here.
                        if (mAdapter.isEmpty()) {
                            showEmptyView(R.id.empty_container, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
                        }else{
                            hideEmptyView()
                        }
                    }
                })
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserRelationBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        // initView needs both the binding and the extras, so it runs last.
        readIntentExtras()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the first load of the screen starts here.
        page = 1
        loadData(sourceType)
    }

    companion object
}
