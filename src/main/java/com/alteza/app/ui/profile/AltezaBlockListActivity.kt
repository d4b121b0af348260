/*
 * Pages through the block list from commonApi.getBlockList, 20 users per request. Requests are
 * driven by the refresh layout's load-more gesture, since pull-to-refresh is switched off.
 * Unblocking goes through a ConfirmDialog and then commonApi.unblockUser. On success the row is
 * removed and an AltezaEventBlockSync is posted on the app event bus. After each load or unblock,
 * showEmptyIfNone shows or hides the placeholder according to whether the adapter holds any users.
 */
package com.alteza.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityBlockListBinding
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventBlockSync
import com.alteza.app.ui.profile.adapter.BlockListUserAdapter
import com.alteza.http.rsp.CommonRsp
import dialog.ConfirmDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The users the own user blocked, paged; tapping one offers to unblock them. */
class AltezaBlockListActivity : AltezaActivity() {
    private lateinit var binding: ActivityBlockListBinding
    private lateinit var adapter: BlockListUserAdapter
    /**
     * Next page to request, starting at 1; after the server answers page 2 it becomes 3.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        adapter = BlockListUserAdapter(this)
        // There are two click paths: this listener offers unblocking, while the item click
        // listener below opens the user's profile.
        adapter.setListener(object : BlockListUserAdapter.OnUserClickListener {
            override fun onItemClick(position: Int, user: User) = confirmUnblock(position, user)
        })
        adapter.setOnItemClickListener { _, item -> if (item is User) ProfileNavigator.openUserProfile(this, item.uid) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { loadUsers() }
        loadUsers()
    }

    private fun loadUsers() {
        // Captured before the call so that onSuccess decides between replacing and appending by
        // the page this request asked for.
        val requested = page
        addDisposable(AltezaApplication.getInstance().commonApi.getBlockList(requested, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<User>>>() {
                override fun onSuccess(rsp: CommonRsp<RspRecordsParams<User>>) {
                    // When handleError reports an error, the list, page and load-more state stay
                    // unchanged.
                    if (handleError(rsp)) return
                    // Page 1 replaces the rows, so a fresh first load does not duplicate them;
                    // later pages are appended.
                    if (requested == 1) adapter.setUsers(rsp.data.records) else adapter.addUsers(rsp.data.records)
                    page = rsp.data.page + 1
                    // Load-more stays enabled only while the server reports has_more.
                    binding.refreshLayout.setEnableLoadMore(rsp.data.has_more)
                }

                override fun onEnd() {
                    binding.refreshLayout.finishLoadMore()
                    showEmptyIfNone()
                }
            }))
    }

    private fun showEmptyIfNone() {
        if (adapter.isEmpty()) {
            showEmptyView(R.id.empty_container, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
        } else {
            hideEmptyView()
        }
    }

    private fun confirmUnblock(position: Int, user: User) {
        val dialog = ConfirmDialog(this)
        dialog.setMessage(getString(R.string.alteza_string_unblock_confirm))
        dialog.setConfirmText(getString(R.string.alteza_string_ok))
        dialog.setOnConfirmListener { unblock(position, user) }
        dialog.show()
    }

    private fun unblock(position: Int, user: User) {
        showLoading()
        addDisposable(AltezaApplication.getInstance().commonApi.unblockUser(user.uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                override fun onSuccess(rsp: CommonRsp<Map<String, Int>>) {
                    if (handleError(rsp)) return
                    adapter.removeUser(position)
                    // Posted only after the server accepted the unblock, carrying the uid so
                    // listeners can update that user.
                    AltezaApplication.getEventBus().post(AltezaEventBlockSync(user.uid))
                }

                override fun onEnd() {
                    hideLoading()
                    showEmptyIfNone()
                }
            }))
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AltezaBlockListActivity::class.java))
        }
    }
}
