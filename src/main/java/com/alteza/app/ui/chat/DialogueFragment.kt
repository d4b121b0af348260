/*
 * Shows the chat list as pages of single chats read from the local greenDAO store. Fixed entries
 * for system notifications, customer service and, when the host allows it, a reward video are
 * placed ahead of page 0. Loads run on the io scheduler and finish on the main thread, guarded by
 * the loading flag and pageIndex; refresh, resume and most event-bus handlers reset pageIndex to 0
 * before calling the loader again. After a finished load, and when scrolling stops, the users in
 * visible single chats are passed to OnlineStatusManager, and its sync event redraws the visible
 * rows. Deleting a row updates the adapter, then the database, then the server.
 */
package com.alteza.app.ui.chat

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.auvchat.proto.club9.Club9Object
import com.alteza.app.AltezaApplication
import com.alteza.app.AltezaMainActivity
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.CallNotifications
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.data.AppConfig
import com.alteza.app.data.ChatBox
import com.alteza.app.data.SysNotifyLatestInfo
import com.alteza.app.data.event.AltezaEventChatBoxRemoveEvent
import com.alteza.app.data.event.AltezaEventChatSnapUnreadCountChanged
import com.alteza.app.data.event.AltezaEventOnlineStatusSync
import com.alteza.app.data.event.AltezaEventVIPSuccess
import com.alteza.app.greendao.ChatBoxDao
import com.alteza.app.push.PushNotificationHandler
import com.alteza.app.socket.OnlineStatusManager
import com.alteza.app.socket.OnlineStatusSocket
import com.alteza.app.socket.model.ActivityNotifyEvent
import com.alteza.app.socket.model.ChatBoxSyncDone
import com.alteza.app.socket.model.SnapClearSyncDone
import com.alteza.app.socket.model.SnapSyncDone
import com.alteza.app.socket.rsp.SocketCommonObserver
import com.alteza.app.socket.rsp.SocketRsp
import com.alteza.app.ui.chat.adapter.DialogueAdapter
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.alteza.app.ui.profile.dialog.CustomServiceDialog
import com.alteza.base.BaseApplication
import com.alteza.http.rsp.CommonRsp
import dao.DaoManager
import app.binding.DialogueBinding
import font.FontHelper
import helper.ToastHelper
import callback.HttpCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import v7.JsonUtils
import net.aihelp.config.ConversationConfig
import net.aihelp.config.FaqConfig
import net.aihelp.config.UserConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.config.enums.ShowConversationMoment
import net.aihelp.init.AIHelpSupport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recycler.BaseRecyclerAdapter
import utils.DensityUtils

/**
 * Serves as the adapter's plain click listener through onItemClick below; the adapter's second
 * listener, which also receives the row view, opens the delete menu.
 */
class DialogueFragment : AltezaBindingFragment<DialogueBinding>(), BaseRecyclerAdapter.OnItemClickListener<ChatBox> {

    /**
     * Next page to read. 0 rebuilds the list with the fixed entries, and -1 marks that the last
     * page was reached. Every caller that wants a full reload sets it to 0 before calling
     * loadChatBoxes.
     */
    private var pageIndex: Int = 0
    /**
     * Rows per database query; a query that returns fewer rows than this ends paging.
     */
    private val pageSize = 50
    private lateinit var dialogueAdapter: DialogueAdapter
    /**
     * Set in onResume and cleared in onPause. A finished load requests online status only while it
     * is true, and the status-sync redraw is skipped while it is false.
     */
    private var resumed: Boolean = false
    private var scrolling: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from the start of loadChatBoxes until its observer reaches onComplete or onError.
     */
    var loading: Boolean = false
    /**
     * Milliseconds when the current load began; written before subscribing and again in onStart.
     */
    var loadStartTime: Long = 0
    /**
     * Records that a page-0 reload was asked for while a load was running, so runPendingReload can
     * start it afterwards.
     */
    private var reloadPending = false
    /**
     * Holds the single customer-service dialog, so it can be dismissed before a new one opens and
     * when the view is destroyed.
     */
    private var customServiceDialog: CustomServiceDialog? = null

    /**
     * Builds an unsaved chat box from the cached notification. The shown title prefers showTitle
     * and falls back to title when showTitle is null or empty; e.g. showTitle "" and title
     * "Notice" gives "Notice".
     */
    private fun toChatBox(info: SysNotifyLatestInfo, type: Int): ChatBox {
        return ChatBox().apply {
            this.type = type
            additional_info = if (TextUtils.isEmpty(info.showTitle)) info.title else info.showTitle
            update_time = info.update_time
            unread_count = info.unread_count
        }
    }

    /**
     * Removes the row from the adapter first so the list changes at once, then deletes it from the
     * local database, then sends two socket calls combined with zip. Only the first (remove)
     * response is passed on to showCommonRspFailMsg; the clear response is dropped.
     */
    private fun deleteChatBox(chatBox: ChatBox) {
        dialogueAdapter.removeChatBox(chatBox)
        DaoManager.getInstance().deleteChatBoxes(listOf(chatBox))
        val cbs = mutableListOf(chatBox.id)
        addDisposable(Observable.zip(
            OnlineStatusSocket.removeChatBoxes(cbs),
            OnlineStatusSocket.clearChatBox(chatBox.id)
        ) { rsp: SocketRsp, _: SocketRsp ->
            rsp
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SocketCommonObserver<SocketRsp>() {
                override fun onSuccess(o: SocketRsp) {
                    o.showCommonRspFailMsg()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onEnd() {
                    super.onEnd()
                }
            }))
    }

    /**
     * Maps the layout manager's visible positions onto the adapter's list, clamping the last index
     * to itemCount - 1. For example, first 3 and last 12 on a 10-item adapter yields items 3 to 9.
     */
    private fun getVisibleChatBoxes(): List<ChatBox>? {
        val currentList = dialogueAdapter.chatBoxes
        if (currentList.isNullOrEmpty()) {
            return null
        }
        val firstVisibleItemIndex = linearLayoutManager.findFirstVisibleItemPosition()
        var lastVisibleItemIndex = linearLayoutManager.findLastVisibleItemPosition()
        if (lastVisibleItemIndex >= dialogueAdapter.itemCount) {
            lastVisibleItemIndex = dialogueAdapter.itemCount - 1
        }
        // Both positions are -1 when no row is laid out, so that case falls through to null.
        if (firstVisibleItemIndex >= 0 && lastVisibleItemIndex >= 0) {
            return currentList.slice(IntRange(firstVisibleItemIndex, lastVisibleItemIndex))
        }
        return null
    }

    private fun loadChatBoxes() {
        // Overlapping load-more requests are dropped while a load runs; a refresh or sync event
        // reloads page 0 after it. The flag is cleared in onComplete or onError, so a stream that
        // ends neither way keeps blocking later loads.
        if (loading) {
            // A reload from page 0 asked for meanwhile runs once this load ends.
            reloadPending = reloadPending || pageIndex == 0
            return
        }
        // The page is captured so the callbacks below act on the page this call read, even if
        // pageIndex changes before they run.
        val page = pageIndex
        // Holds the raw row count before filtering, so rows hidden by showChatBox do not end
        // paging early. For example, 50 rows with 3 hidden still count as a full page.
        var queried = 0
        loading = true
        loadStartTime = System.currentTimeMillis()
        // Runs on the io scheduler. It reads only single chats (type 0) with weight not -1, sorted
        // by weight and then update time, newest first. The offset is page * pageSize, e.g.
        // page 2 skips 100 rows and reads 50.
        val observable = Observable.create<List<ChatBox>> {
            val chatBoxes = DaoManager.getInstance().daoSession.chatBoxDao.queryBuilder()
                .where(
                    ChatBoxDao.Properties.Weight.notEq(-1),
                    ChatBoxDao.Properties.Type.eq(0)
                )
                .orderDesc(
                    ChatBoxDao.Properties.Weight,
                    ChatBoxDao.Properties.Update_time
                )
                .offset(page * pageSize).limit(pageSize)
                .build()
                .list()
            queried = chatBoxes.size
            // Every row gets setLastInfoData before the showChatBox filter below runs on it.
            chatBoxes.forEach { chatBox ->
                chatBox.setLastInfoData()
            }

            val filteredChatBoxes = ArrayList<ChatBox>()
            for (chatBox in chatBoxes) {
                val showChatBox = chatBox.showChatBox()
                if (showChatBox) {
                    filteredChatBoxes.add(chatBox)
                }
            }

            it.onNext(filteredChatBoxes)
            it.onComplete()
        }

        // the first page is preceded by the fixed entries
        val source = if (page == 0) {
            // zip waits for both sources and emits one list with the fixed entries first. In the
            // lambda, cbs is the query result and sysCbs the fixed entries. With a cached notice
            // and a reward allowed, page 0 starts with types 5, 100 and 102, followed by the
            // chats.
            Observable.zip(observable, Observable.create<List<ChatBox>> {

                val sysNotifyLastInfo = AppPreferences.getSysNotifyLastInfo()
                val cbs = mutableListOf<ChatBox>()
                if (sysNotifyLastInfo != null) {
                    // system notification entry
                    cbs.add(
                        toChatBox(
                            sysNotifyLastInfo,
                            5
                        )
                    )
                }
                // customer service entry
                val cb = ChatBox().apply {
                    type = 100
                }
                cbs.add(cb)

                if (hasMainActivityEntry()) {
                    // reward entry
                    val cb2 = ChatBox().apply {
                        type = 102
                    }
                    cbs.add(cb2)
                }

                it.onNext(cbs)
                it.onComplete()
            }) { cbs: List<ChatBox>, sysCbs: List<ChatBox> ->
                val list = mutableListOf<ChatBox>()
                list.addAll(sysCbs)
                list.addAll(cbs)
                list
            }
        } else {
            observable
        }
        // Because of subscribeOn(io), the query and the fixed-entry builder run off the main
        // thread; results arrive on the main thread, where the adapter and the refresh layout are
        // touched.
        addDisposable(source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<ChatBox>>() {
                override fun onNext(o: List<ChatBox>) {
                    // Page 0 replaces the adapter's whole list; later pages are appended to it.
                    if (page == 0) {
                        dialogueAdapter.setChatBoxes(o)
                    } else {
                        dialogueAdapter.appendChatBoxes(o)
                    }
                    if (queried < pageSize) {
                        // A query shorter than pageSize means no more rows. -1 marks the end and
                        // load-more is switched off; refresh and the sync events set pageIndex
                        // back to 0 before loading again.
                        pageIndex = -1
                        binding.dialogueRefreshLayout.setEnableLoadMore(false)
                    } else {
                        // pageIndex advances only after a full page, counting from the captured
                        // page value.
                        pageIndex = page + 1
                        binding.dialogueRefreshLayout.setEnableLoadMore(true)
                    }
                }

                override fun onStart() {
                    super.onStart()
                    // onStart runs at subscription, so loadStartTime is set again here.
                    loadStartTime = System.currentTimeMillis()
                }

                // Clears the flag and runs any queued reload. The adapter and pageIndex are left
                // as they were, so the next load-more reads the same page again.
                override fun onError(e: Throwable) {
                    loading = false
                    runPendingReload()
                }

                // Runs after onNext, so the list is already updated when the indicators finish and
                // a forced status request is made for the rows now visible.
                override fun onComplete() {
                    loading = false
                    binding.dialogueRefreshLayout.finishRefresh()
                    binding.dialogueRefreshLayout.finishLoadMore()
                    if (resumed) {
                        refreshOnlineStatus(true)
                    }
                    // Runs last, after loading was cleared; otherwise the new call would still see
                    // loading as true and only queue itself again.
                    runPendingReload()
                }
            }))

    }

    /**
     * Clears the flag before loading, so one request gives one reload, always from page 0.
     */
    private fun runPendingReload() {
        if (reloadPending) {
            reloadPending = false
            pageIndex = 0
            loadChatBoxes()
        }
    }

    /**
     * When the response has data, stores it as JSON in preferences and reloads page 0, which reads
     * that cache to build the system entry. With null data nothing is stored or reloaded. When the
     * request ends, an unread-count event is posted on the app event bus.
     */
    private fun fetchSysNotifyLatest() {
        // fetch the latest system notification and cache it locally
        addDisposable(AltezaApplication.getInstance().commonApi.getSysNotifyLatest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                HttpCallback<CommonRsp<SysNotifyLatestInfo>>() {
                override fun onSuccess(userCommonRsp: CommonRsp<SysNotifyLatestInfo>) {
                    userCommonRsp.data?.let {
                        val json = JsonUtils.toJson(it)
                        AppPreferences.saveSysNotifyLastInfo(json)

                        pageIndex = 0
                        loadChatBoxes()
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                    AltezaApplication.getEventBus()
                        .post(AltezaEventChatSnapUnreadCountChanged())
                }
            }))
    }

    /**
     * Read while page 0 is built, so a change in the host's reward state appears after the next
     * page-0 load.
     */
    fun hasMainActivityEntry(): Boolean {
        // The reward entry exists only inside AltezaMainActivity. Any other host returns false.
        if (requireActivity() is AltezaMainActivity) {
            return (requireActivity() as AltezaMainActivity).hasAdsMsgAward()
        }
        return false
    }

    /**
     * Opens the AIHelp conversation in bot mode with the human-support button always shown, then
     * sends the current user's ucode and nick name as user info.
     */
    private fun openAiHelp() {
        val conversationConfig = ConversationConfig.Builder()
            .setConversationIntent(ConversationIntent.BOT_SUPPORT)
            .setAlwaysShowHumanSupportButtonInBotPage(true)
            .build()
        // 初始化 FaqConfig
        val faqConfig = FaqConfig.Builder()
            .setShowConversationMoment(ShowConversationMoment.ALWAYS)
            .setConversationConfig(conversationConfig)
            .build()

        AIHelpSupport.showConversation(conversationConfig)
        val userConfig = UserConfig.Builder()
            .setUserId(AltezaApplication.getInstance().ucode.toString())
            .setUserName(AltezaApplication.getInstance().user2.nick_name)
            .build()
        AIHelpSupport.updateUserInfo(userConfig)
    }

    /**
     * Dismisses any dialog already held before creating a new one, so at most one exists. Every
     * action cancels the dialog first. The contact action then opens the messaging link, the AI
     * help action opens the help conversation, and the help-center action only cancels.
     */
    private fun showCustomServiceDialog() {

        if (customServiceDialog != null) {
            customServiceDialog?.dismiss()
            customServiceDialog = null
        }
        val dialog = CustomServiceDialog(requireContext())
        customServiceDialog = dialog
        dialog.setHelpCenterAction {
            dialog.cancel()
        }
        dialog.setContactPhoneAction {
            dialog.cancel()
            sendWhatsAppMessage()
        }
        dialog.setAiHelpAction {
            dialog.cancel()

            openAiHelp()
        }

        dialog.show()
    }

    /**
     * Builds a prefilled text with the app name, version, user id, nick name, VIP flag, brand and
     * language. It URL-encodes the text and opens a send link to the contact number from the app
     * config through ACTION_VIEW.
     */
    private fun sendWhatsAppMessage() {
        val sb = StringBuilder()

        val clientInfo = AltezaApplication.getApplicationInstance().clientInfo

        sb.append(requireActivity().getString(R.string.app_name)).append(" Version:" + clientInfo.getVersion() + " ")

        val user = AltezaApplication.getApplicationInstance().getUser2()
        sb.append("ID:" + user.getUcode() + "  ").append("NAME:" + user.nick_name + "  ")
            .append("VIP:" + user.isVip + "  ").append("Brand:" + clientInfo.getBrand() + "  ")
            .append("Lang:" + clientInfo.getLang() + "  ")

        var number = AltezaApplication.getApplicationInstance().config?.extensions?.getContact_number()

        val uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&" + "text=" + Uri.encode(sb.toString()))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        requireActivity().startActivity(intent)
    }

    /**
     * Hides the membership banner for VIP users and shows it otherwise; runs on lazy load and
     * after a VIP success event.
     */
    private fun updateVipBanner() {
        if (AltezaApplication.getApplicationInstance().getUser2().isVip()) {
            binding.vipBanner.visibility = View.GONE
        } else {
            binding.vipBanner.visibility = View.VISIBLE
        }
    }

    /** Requests the online status of the users in the visible single chats. */
    private fun refreshOnlineStatus(forceUpdate: Boolean = false) {
        // There is nothing to request with an empty adapter or while the app is in the background.
        if (dialogueAdapter.itemCount <= 0) return

        if (!BaseApplication.isForeground()) {
            return
        }

        val uids = mutableListOf<Long>()
        val cbs = getVisibleChatBoxes()
        // Only type-0 rows yield a user id; other types, and rows whose single user is null, are
        // skipped.
        cbs?.forEach { cb ->
            if (cb.type == 0) {
                val user = cb.getSingleUser(AltezaApplication.getApplicationInstance().uid) ?: return@forEach
                uids.add(user.getUid())
            }
        }

        if (uids.isEmpty()) return

        // forceUpdate is true only after a finished load; resume and scroll-idle use the plain
        // refresh.
        if (forceUpdate) {
            OnlineStatusManager.getInstance().forceRefresh(uids)
        } else {
            OnlineStatusManager.getInstance().refresh(uids)
        }
    }

    override fun initView() {
    }

    /**
     * Assigns the lateinit layout manager and adapter, so loads and event handlers that touch them
     * depend on this having run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        FontHelper.applyFont(context, binding.dialogueToolbar)
        ToastHelper.applyStyle(binding.dialogueToolbarTitle)

        // Load-more fires only when the user pulls for it, and the loader switches it off once the
        // last page is reached.
        binding.dialogueRefreshLayout.setEnableAutoLoadMore(false)
        binding.dialogueRefreshLayout.setEnableLoadMore(true)
        linearLayoutManager = LinearLayoutManager(context)
        binding.dialogueRecyclerView.layoutManager = linearLayoutManager
        binding.dialogueRecyclerView.setItemViewCacheSize(20)
        binding.dialogueRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // The last row gets an 80dp bottom gap, plus the navigation bar height on devices
                // that have one; e.g. a 48px bar adds 48px to the gap.
                if (position == dialogueAdapter.itemCount - 1) {
                    outRect.bottom = dpToPx(80f)

                    activity?.let {
                        if (DensityUtils.hasNavigationBar(it)) {
                            outRect.bottom += DensityUtils.getNavigationBarHeight(it)
                        }
                    }
                }

                // A 20dp top gap goes above position 3 when the adapter reports a draft, and above
                // position 2 otherwise; every other row gets no top offset.
                if (dialogueAdapter.hasDraft()) {
                    if (position == 3) {
                        outRect.top = (dpToPx(20f))
                    } else {
                        outRect.top = 0
                    }
                } else {
                    if (position == 2) {
                        outRect.top = (dpToPx(20f))
                    } else {
                        outRect.top = 0
                    }
                }
            }
        })
        dialogueAdapter = DialogueAdapter(requireActivity())
        dialogueAdapter.setOnItemClickListener(this)
        dialogueAdapter.setListener(object : DialogueAdapter.ItemClickListener {
            override fun onItemClick(position: Int, chatbox: ChatBox, view: View) {
                val popMenu = PopupMenu(requireActivity(), view)
                popMenu.setGravity(Gravity.CENTER)
                popMenu.menuInflater.inflate(R.menu.menu_del, popMenu.menu)
                popMenu.show()
                // Any item click in this menu deletes the chat box, because the listener ignores
                // which item was chosen.
                popMenu.setOnMenuItemClickListener {
                    deleteChatBox(chatbox)
                    true
                }
            }
        })
        binding.dialogueRecyclerView.adapter = dialogueAdapter
        binding.dialogueRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Status is refreshed only once scrolling
                // stops, and the scrolling flag also holds back the redraw in the status-sync
                // handler.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false
                    refreshOnlineStatus()
                } else {
                    scrolling = true
                }
            }
        })
        // Pull-to-refresh restarts from page 0; load-more reads pageIndex as the last load left
        // it.
        binding.dialogueRefreshLayout.setOnRefreshListener {
            pageIndex = 0
            loadChatBoxes()
        }
        binding.dialogueRefreshLayout.setOnLoadMoreListener {
            loadChatBoxes()
        }

        binding.notificationTip.setOnClickListener {
            CallNotifications.openNotificationSettings(requireActivity())
        }

        binding.vipBanner.setOnClickListener {
            GetMemberShipDialogActivity.start(requireActivity(), 11, 3)
        }


    }

    /**
     * Dismisses the dialog and clears the reference when the view goes away.
     */
    override fun onDestroyView() { // 记得释放资源
        super.onDestroyView()

        if (customServiceDialog != null) {
            customServiceDialog?.dismiss()
            customServiceDialog = null
        }
    }

    //chat box by box sync done
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(chatBoxSyncDone: ChatBoxSyncDone?) {
        // Each sync-done event resets to page 0. If a load is running, loadChatBoxes queues the
        // reload instead of starting it.
        pageIndex = 0
        loadChatBoxes()
    }

    override fun onPause() {
        super.onPause()
        resumed = false

        // The ad banner is paused here and resumed in onResume, in step with the fragment.
        binding.adBanner.pause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        // Each resume fetches the notification, which reloads page 0 when the response has data.
        fetchSysNotifyLatest()
        refreshOnlineStatus()

        // The notification tip is shown only while notifications are disabled, and this is checked
        // again on each resume.
        if (CallNotifications.isNotificationEnabled()) {
            binding.notificationTip.visibility = View.GONE
        } else {
            binding.notificationTip.visibility = View.VISIBLE
        }
        binding.adBanner.resume()
    }

    override fun onFragmentVisible() {
        super<AltezaBindingFragment>.onFragmentVisible()
        // Calls PushNotificationHandler.removeNotifications with the argument 1 each time the
        // fragment becomes visible.
        PushNotificationHandler.removeNotifications(1)
    }

    override fun lazyLoad() {
        // Starts from whatever pageIndex holds, which is 0 until a load has run.
        loadChatBoxes()
        updateVipBanner()
    }

    //new snap sync done, update chat fragment ui
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(snapSyncDone: SnapSyncDone?) {
        pageIndex = 0
        loadChatBoxes()
    }

    override fun onItemClick(position: Int, o: ChatBox) {
        // The row's type picks the action: 5 opens the notification screen, 102 the reward video,
        // 100 the customer-service dialog and 0 the chat; other types do nothing.
        val addiType = o.getType()
        if (addiType == 5) {
            val intent = Intent(context, AltezaSystemNotificationActivity::class.java)
            startActivity(intent)
        } else if (addiType == 102) {
            // This cast holds because type 102 is added only when hasMainActivityEntry() saw a
            // AltezaMainActivity.
            val activity = requireActivity() as AltezaMainActivity
            if (!activity.isFinishing()) {
                activity.openRewardVideo()
            }
        } else if (addiType == 100) {
            showCustomServiceDialog()
        } else if (addiType == 0) {
            // A chat opens only when the host is an AltezaMainActivity that is not finishing;
            // otherwise the tap is ignored.
            val context = getActivity()
            if (context != null && context is AltezaMainActivity) {
                if (!context.isFinishing()) {
                    ProfileNavigator.openChat(context, o.id)
                }
            }
        }
    }

    //new snap clear sync done
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(snapClearSyncDone: SnapClearSyncDone?) {
        // Same page-0 reload as the other sync events; it is queued if a load is running.
        pageIndex = 0
        loadChatBoxes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(chatBoxRemove: AltezaEventChatBoxRemoveEvent?) {
        // Reuses deleteChatBox, so the row is dropped from the list, the database and the server.
        chatBoxRemove?.let {
            deleteChatBox(it.chatBox)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(vipSuccess: AltezaEventVIPSuccess?) {
        updateVipBanner()
    }

    /** The app settings arrived: the reward-video entry and an open customer-service sheet follow them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(config: AppConfig?) {
        pageIndex = 0
        loadChatBoxes()
        // Rebuilds the dialog only while it is showing; showCustomServiceDialog dismisses the old
        // one first.
        if (customServiceDialog?.isShowing == true) showCustomServiceDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(sysNotify: Club9Object.SysNotify?) {
        // Only resets pageIndex here; the reload itself happens when the fetch returns data, which
        // resets it again.
        pageIndex = 0
        fetchSysNotifyLatest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(activityNotify: ActivityNotifyEvent?) {
        pageIndex = 0
        loadChatBoxes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(onlineStatusSync: AltezaEventOnlineStatusSync?) {
        val activity = getActivity()
        // The redraw is skipped while scrolling or paused; status is requested again when
        // scrolling stops and after loads.
        if (activity == null || activity.isFinishing() || scrolling || !resumed) {
            return
        }

        val firstVisibleItemIndex = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemIndex = linearLayoutManager.findLastVisibleItemPosition()
        // Redraws only the visible range, passing false as the payload; for example, positions 2
        // to 9 give a count of 8.
        dialogueAdapter.notifyItemRangeChanged(firstVisibleItemIndex, lastVisibleItemIndex - firstVisibleItemIndex + 1, false)
    }
}
