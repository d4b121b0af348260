/*
 * Shows system notifications as a chat-style list and manages an input area with an expandable
 * bottom panel, a search panel and a progress layout. Records come from commonApi, are turned into
 * Snap items by toSnaps and go into ChatAdapter: the first page on create, older pages on
 * pull-down and newer ones whenever a SysNotify event arrives. ChatMessenger is wired both ways,
 * with adapter taps going to it and its callbacks updating the adapter. The panel methods share
 * panelState, which is only set once an opening animation reaches its end or a state switch
 * happens. In onCreate, binding and mChatManager must exist before callbacks are bound, and the
 * adapter must be set before the first load.
 */
package com.alteza.app.ui.chat

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auvchat.proto.club9.Club9Object
import com.alteza.app.AltezaApplication
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.RspRecordsParams
import com.alteza.app.data.Snap
import com.alteza.app.data.UserSysnotify
import com.alteza.app.data.event.AltezaEventChatSnapUnreadCountChanged
import com.alteza.app.push.PushNotificationHandler
import com.alteza.app.ui.chat.adapter.ChatAdapter
import com.alteza.http.rsp.CommonRsp
import app.binding.SystemNotificationBinding
import callback.HttpCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AltezaSystemNotificationActivity : AltezaActivity() {

    private lateinit var binding: SystemNotificationBinding

    lateinit var mChatManager: ChatMessenger
    lateinit var mChatContentAdapter: ChatAdapter

    /**
     * One of STATE_NONE, STATE_INPUT or STATE_SEARCH; the toggle methods choose their action from
     * it.
     */
    private var panelState: Int = STATE_NONE

    /**
     * Empty by default; ChatLinearLayoutManager calls it each time the list reports its items
     * changed.
     */
    protected val onItemsChangedListener: (RecyclerView) -> Unit = { }

    /**
     * Grows panelContainer from 0 to 160dp over 200ms. panelState stays STATE_NONE until the frame
     * whose height equals the target, so a tap during the animation still sees the panel as
     * closed.
     */
    private fun expandInputPanel() {
        if (binding.progressLayout.visibility == View.VISIBLE) {
            hidePanel(false)
        }
        hideSoftInput(binding.inputEdit.windowToken)
        val animator = ValueAnimator.ofInt(0, dp2px(160.0f))
        animator.duration = 200L
        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            binding.panelContainer.layoutParams.height = height
            binding.panelContainer.requestLayout()
            if (height == dp2px(160.0f)) {
                onPanelOpened()
            }
        }
        animator.start()
    }

    /**
     * Collapses at once with no animation, shows the input field again over the hidden progress
     * layout and returns the state to STATE_NONE; every close path ends here.
     */
    private fun hidePanel(clearEditing: Boolean) {
        binding.panelContainer.layoutParams.height = 0
        binding.panelContainer.requestLayout()
        binding.progressLayout.visibility = View.GONE
        binding.inputEdit.visibility = View.VISIBLE
        if (clearEditing) {
            binding.inputEdit.clearFocus()
        }
        panelState = STATE_NONE
    }

    /**
     * From STATE_INPUT the panel is already open at full height, so only the state is switched to
     * search, with no animation.
     */
    private fun toggleSearchPanel(closeInput: Boolean) {
        when (panelState) {
            STATE_NONE -> expandSearchPanel()
            STATE_INPUT -> {
                onSearchOpened()
            }

            STATE_SEARCH -> hidePanel(closeInput)
        }
    }

    /**
     * Same 200ms growth as the input panel, but the last frame sets STATE_SEARCH instead.
     */
    private fun expandSearchPanel() {
        if (binding.progressLayout.visibility == View.VISIBLE) {
            hidePanel(false)
        }
        hideSoftInput(binding.inputEdit.windowToken)
        val animator = ValueAnimator.ofInt(0, dp2px(160.0f))
        animator.duration = 200L
        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            binding.panelContainer.layoutParams.height = height
            binding.panelContainer.requestLayout()
            if (height == dp2px(160.0f)) {
                onSearchOpened()
            }
        }
        animator.start()
    }

    /**
     * Opening closes the panel only when it is in the input state, then hides the keyboard. The
     * field is made INVISIBLE rather than GONE so it keeps its space, and the bar restarts at 0.
     * Closing goes through hidePanel, which also resets panelState.
     */
    private fun toggleProgressLayout(clearEditing: Boolean) {
        if (binding.progressLayout.visibility != View.VISIBLE) {
            if (panelState == STATE_INPUT) {
                hidePanel(false)
            }
            hideSoftInput(binding.inputEdit.windowToken)
            binding.inputEdit.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = 0
            binding.progressLayout.visibility = View.VISIBLE
        } else {
            hidePanel(clearEditing)
        }
    }

    private fun styleSearchInput() {
        binding.inputEdit.textSize = 16f
        binding.inputEdit.setTextColor(getResColor(com.alteza.app.R.color.alteza_color_1A1A1A))
        binding.inputEdit.setHintTextColor(getResColor(com.alteza.app.R.color.alteza_color_B7B7B7))
        binding.inputEdit.setPadding(0, 0, 0, 0)
        binding.inputEdit.setBackgroundResource(0)
        binding.inputEdit.isCursorVisible = true
    }

    /**
     * Reached from the last animation frame of expandInputPanel and from togglePanel when
     * switching over from search.
     */
    open fun onPanelOpened() {
        panelState = STATE_INPUT
    }

    private fun onSearchOpened() {
        panelState = STATE_SEARCH
    }

    private fun setupHorizontalList() {
        binding.horizontalList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * Adapter taps are forwarded to mChatManager; an action also refreshes the item in the adapter
     * before the manager is told.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = ChatLinearLayoutManager(this)
        mChatContentAdapter = ChatAdapter(this, 0).apply {
            setOnSnapClickListener { snap -> dispatchSnap(snap) }
            setOnSnapActionListener { snap ->
                updateSnap(snap)
                notifySnapRead(snap)
            }
        }
        binding.recyclerView.adapter = mChatContentAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Extra space below the last item
                if (parent.getChildAdapterPosition(view) == mChatContentAdapter.itemCount - 1) {
                    outRect.bottom = dp2px(20f)
                }
            }
        })

        // Pulling down is used to fetch older records, so load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadOlderRecords() }
        styleSearchInput()
        binding.progressButton.setOnClickListener {
            toggleProgressLayout(true)
        }
        binding.progressBar.setMax(60)
        binding.panelButton.setOnClickListener { togglePanel(true) }
        binding.searchButton.setOnClickListener { toggleSearchPanel(true) }
        // The mask is only visible while the keyboard is showing; a tap closes an open panel, or
        // else just hides the keyboard.
        binding.inputMask.setOnClickListener {
            if (panelState != STATE_NONE) {
                hidePanel(false)
            } else {
                hideSoftInput(binding.inputEdit.windowToken)
            }
        }
        // Keyboard visibility changes
        KeyboardVisibilityEvent.setEventListener(this) { visible ->
            if (visible) {
                // Keeps the newest entry in view once the keyboard takes up space.
                scrollToBottom()
                binding.inputMask.visibility = View.VISIBLE
            } else {
                binding.inputMask.visibility = View.GONE
            }
        }
        setupHorizontalList()
    }

    /**
     * From STATE_SEARCH the panel is already open, so only the state changes to input.
     */
    private fun togglePanel(clearEditing: Boolean) {
        when (panelState) {
            STATE_NONE -> expandInputPanel()
            STATE_INPUT -> hidePanel(clearEditing)
            STATE_SEARCH -> onPanelOpened()
        }
    }

    /**
     * Fetches page 1 with 20 records and replaces all adapter data with it. When records is null,
     * the current list is left as it is.
     */
    private fun loadLatestRecords() {
        addDisposable(
            AltezaApplication.instance.commonApi.getSysNotifyList(1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<UserSysnotify>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<UserSysnotify>>) {
                        rsp.data.records?.let { updateEntries ->
                            mChatContentAdapter.replaceData(updateEntries.toSnaps())
                        }
                        // Pull-down for older pages is allowed only while the server reports more.
                        binding.refreshLayout.setEnableRefresh(rsp.data.has_more)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        binding.refreshLayout.finishLoadMore()
                        dismissLoading()
                        // Newest entries sit at the bottom, so a filled list is scrolled to its
                        // last item; an empty one shows the empty view.
                        if (mChatContentAdapter.itemCount == 0) {
                            showEmptyView(
                                binding.emptyContainer,
                                com.alteza.app.R.drawable.alteza_drawable_ic_empty_common,
                                getString(com.alteza.app.R.string.alteza_string_no_notify)
                            )
                        } else {
                            scrollToBottom()
                        }
                    }
                })
        )
    }

    /**
     * The lambdas read mChatContentAdapter only when they fire, so binding them before
     * setupRecyclerView works as long as the manager does not fire until the adapter is set. A new
     * snap is appended and scrolled into view at index itemCount - 1.
     */
    private fun bindChatCallbacks() {
        mChatManager.setSnapAddCallback { snap ->
            mChatContentAdapter.addSnap(snap)
            scrollToPosition(mChatContentAdapter.itemCount - 1)
        }
        mChatManager.setOnProgressListener { _, current, total ->
            mChatContentAdapter.updateProgress(current, total)
        }
        mChatManager.setOnProgressFinishedListener { _, notifyUuid ->
            mChatContentAdapter.finishProgress(notifyUuid)
        }
        mChatManager.setSnapUpdateCallback { snap ->
            mChatContentAdapter.updateSnap(snap)
        }
    }

    private fun initContent() {
        styleSearchInput()
        bindChatCallbacks()
    }

    /**
     * Asks for 20 records before the first shown id. The !! relies on the emptiness check above.
     */
    private fun loadOlderRecords() {
        if (mChatContentAdapter.isDataEmpty()) {
            return
        }
        val firstEntryId = mChatContentAdapter.getFirstId()!!
        // Taken before the request, so it is the old first entry's index in the list before any
        // new data is added.
        val insertPos = mChatContentAdapter.dataList.indexOfFirst { it.id == firstEntryId }
        addDisposable(
            AltezaApplication.instance.commonApi.getSysNotifyBefore(firstEntryId, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<UserSysnotify>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<UserSysnotify>>) {
                        rsp.data.records?.let { updateEntries ->
                            mChatContentAdapter.addData(updateEntries.toSnaps())
                            // When the old first entry sits at index 0, insertPos is 0 and no
                            // scroll is made.
                            if (insertPos > 0) {
                                scrollToPosition(insertPos)
                            }
                        }
                        // The older side decides whether further pull-downs stay enabled.
                        binding.refreshLayout.setEnableRefresh(rsp.data.has_more)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        binding.refreshLayout.finishRefresh()
                        dismissLoading()
                    }
                })
        )
    }

    /**
     * With no data yet, this falls back to a full first-page load; otherwise it asks for
     * everything after the last shown id, without a page size.
     */
    private fun refreshRecords() {
        if (mChatContentAdapter.isDataEmpty()) {
            loadLatestRecords()
            return
        }
        val lastEntryId = mChatContentAdapter.getLastId()!!
        addDisposable(
            AltezaApplication.instance.commonApi.getSysNotifyAfter(lastEntryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<RspRecordsParams<UserSysnotify>>>() {
                    override fun onSuccess(rsp: CommonRsp<RspRecordsParams<UserSysnotify>>) {
                        rsp.data.records?.let { updateEntries ->
                            mChatContentAdapter.addData(updateEntries.toSnaps())
                        }
                        // has_more here is of the newer side; the pull for older pages is left as
                        // the older side set it.
                    }

                    override fun onEnd() {
                        super.onEnd()
                        binding.refreshLayout.finishLoadMore()
                        dismissLoading()
                        if (mChatContentAdapter.itemCount == 0) {
                            showEmptyView(
                                binding.emptyContainer,
                                com.alteza.app.R.drawable.alteza_drawable_ic_empty_common,
                                getString(com.alteza.app.R.string.alteza_string_no_notify)
                            )
                        } else {
                            scrollToBottom()
                        }
                    }
                })
        )
    }

    /**
     * Runs after super.finish(); non-empty input is saved as a draft and the field is cleared.
     * Notifications are marked read and the unread-count event is posted on every exit.
     */
    override fun finish() {
        super.finish()
        val draftText = binding.inputEdit.text.toString()
        if (!TextUtils.isEmpty(draftText)) {
            AppPreferences.saveSystemNotifyImDraft(draftText)
            binding.inputEdit.setText("")
        }
        AppPreferences.markSysNotifyRead()
        AltezaApplication.eventBus.post(AltezaEventChatSnapUnreadCountChanged())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SystemNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mChatManager = ChatMessenger()
        initContent()
        binding.toolbar.setNavigationOnClickListener { finish() }
        setupRecyclerView()
        loadLatestRecords()
    }

    /**
     * Each incoming SysNotify only triggers a fetch of records newer than the last one shown; MAIN
     * mode keeps the adapter work on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sysNotify: Club9Object.SysNotify) {
        refreshRecords()
    }

    override fun onResume() {
        super.onResume()
        // Clears posted push notifications of the kind passed here each time the screen comes to
        // the front.
        PushNotificationHandler.removeNotifications(4)
    }

    // In-app VIEW links are only opened when they point to the user-profile host
    override fun startActivity(intent: Intent?) {
        // A null intent starts nothing. Only VIEW intents whose browser application-id extra
        // equals this package are filtered: they start when the data is null or its host is
        // user-profile, and are dropped otherwise. Every other intent starts normally.
        if (intent != null) {
            if (TextUtils.equals(Intent.ACTION_VIEW, intent.action)) {
                val referrer = intent.getStringExtra("com.android.browser.application_id")
                if (TextUtils.equals(referrer, packageName)) {
                    val data = intent.data
                    if (data == null || TextUtils.equals(data.host, "user-profile")) {
                        super.startActivity(intent)
                    }
                    return
                }
            }
            super.startActivity(intent)
        }
    }

    /**
     * Maps each record through toSnap, keeping its order; an empty input yields a new empty list.
     */
    private fun List<UserSysnotify>.toSnaps(): List<Snap> {
        return mutableListOf<Snap>().also {
            if (isEmpty()) return it
            forEach { notice ->
                it.add(notice.toSnap())
            }
        }
    }

    /**
     * Lets this screen hear about item changes through onItemsChangedListener without changing the
     * layout itself.
     */
    inner class ChatLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun onItemsChanged(recyclerView: RecyclerView) {
            super.onItemsChanged(recyclerView)
            onItemsChangedListener(recyclerView)
        }
    }

    private fun notifySnapRead(snap: Snap) {
        mChatManager.onSnapAction(snap)
    }

    private fun dispatchSnap(snap: Snap) {
        mChatManager.onSnapClick(snap)
    }

    /**
     * Offset 0 puts the last item's top at the top of the viewport.
     */
    fun scrollToBottom() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(mChatContentAdapter.itemCount - 1, 0)
    }

    fun scrollToPosition(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Values for panelState; 0 means neither panel is open.
     */
    companion object {
        private const val STATE_NONE = 0
        private const val STATE_INPUT = 1
        private const val STATE_SEARCH = 2
    }
}
