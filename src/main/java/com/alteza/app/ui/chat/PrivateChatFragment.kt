/*
 * Shows a one-to-one chat and keeps its message list in step with the chat manager, the local
 * database and sync events. initChat must run after initAdapter: it sends any pending share
 * message and connects the chatManager add, send-result, delete and update callbacks to the
 * adapter. It then loads the first history page, sized from the unread count or a target snap, and
 * requests the other user's profile from the server. Pulling to refresh merges 20 older snaps at a
 * time above the current list and keeps the top visible snap in place. EventBus handlers on the
 * main thread apply sync results, reload after a clear and rebind the title when a display name
 * changes.
 */
package com.alteza.app.ui.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.ChatBox
import com.alteza.app.data.ChatImageMessage
import com.alteza.app.data.ChatVideoMessage
import com.alteza.app.data.Location
import com.alteza.app.data.Snap
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventChatDisplayNameChanged
import com.alteza.app.greendao.SnapDao
import com.alteza.app.socket.model.SnapClearSyncDone
import com.alteza.app.socket.model.SnapSyncDone
import com.alteza.app.ui.chat.adapter.ChatAdapter
import com.alteza.http.model.CommonLoginData
import com.alteza.http.rsp.CommonRsp
import dao.DaoManager
import callback.HttpCallback
import image.ImageLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import v7.JsonUtils
import java.util.concurrent.TimeUnit

class PrivateChatFragment : BaseChatFragment() {

    /**
     * The other participant as found by bindOtherUser. The SnapSyncDone handler reads it to
     * rebuild the title, and it stays null if chatBox.getSingleUser returns null.
     */
    private var target: User? = null
    /**
     * Set before initChat runs. It is sent once as JSON and then cleared, so a later initChat call
     * does not send it again.
     */
    var sendShareChatMessage: Any? = null
    /**
     * Typed view of mChatContentAdapter. The getter casts on every read, so initAdapter must
     * assign a ChatAdapter before anything reads this property.
     */
    private var chatContentAdapter: ChatAdapter
        get() = mChatContentAdapter as ChatAdapter
        set(v) { mChatContentAdapter = v }

    override fun initAdapter() {
        val context = requireActivity()
        chatContentAdapter = ChatAdapter(context, 0)
    }

    override fun initChat() {
        // The pending share goes out before the chatManager callbacks below are registered.
        if (sendShareChatMessage != null) {
            val json = JsonUtils.toJson(sendShareChatMessage)
            sendShareMessage(json)
            sendShareChatMessage = null
        }

        // Each new snap is appended, the empty-chat placeholder is hidden and the list scrolls to
        // the new last item.
        chatManager.setSnapAddCallback { snap ->
            chatContentAdapter.addSnap(snap)
            binding.noMsgLayout.setVisibility(View.GONE)
            scrollToPosition(chatContentAdapter.itemCount - 1)
        }

        chatManager.setSendResultCallback { tempId, realId, status ->
            chatContentAdapter.updateSendResult(realId, status)
            val context = requireActivity()
            // Logging is skipped once the activity is finishing or is not a AltezaActivity.
            if (context is AltezaActivity && !context.isFinishing) {
                context.logEvent("cne_send_msg")
            }
        }

        chatManager.setSnapDeleteCallback { status, snapId ->
            chatContentAdapter.removeSnap(snapId)
        }

        chatManager.setSnapUpdateCallback { snap ->
            chatContentAdapter.updateSnap(snap)
        }

        chatContentAdapter.setOnDataChanged {
            scrollToLatest()
        }

        // Refresh starts disabled. loadSnaps and loadOlderSnaps enable it only when a full page
        // came back, which means older snaps may still exist.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.newMsgTip.visibility
            }
        })

        binding.newMsgTip.setVisibility(View.GONE)

        bindOtherUser()

        // unreadAbove starts at the unread count and is reduced later in restoreScrollPosition.
        unreadAbove = chatBox.getUnread_count()
        loadSnaps(chatBox.getUnread_count())

        // Runs after bindOtherUser, so on success the server's copy of the user replaces the
        // locally bound title and header.
        fetchUserInfo()
    }

    override fun onSnapSelected(snap: Snap) {
        chatManager.deleteSnap(snap)
    }

    override fun sendTextMessage(text: String) {
        chatManager.sendText(chatBox.getId(), 1, text)
    }

    override fun sendFiles(imgPaths: ArrayList<String>) {
        beforeSend()
        chatManager.sendImageMessage(ChatImageMessage(chatBox.getId(), imgPaths))
        afterSend()
    }

    override fun sendLocation(location: Location) {
        beforeSend()
        chatManager.sendMessage(chatBox.getId(), 10, null, location)
        afterSend()
    }

    override fun onSnapResend(snap: Snap) {
        chatManager.resendSnap(snap)
    }

    fun sendTypedTextMessage(text: String) {
        beforeSend()
        chatManager.sendMessage(chatBox.getId(), 1, null, text)
        afterSend()
    }

    override fun sendVideo(videoPath: String) {
        beforeSend()
        chatManager.sendVideoMessage(ChatVideoMessage(chatBox.getId(), videoPath))
        afterSend()
    }

    private fun beforeSend() {
    }

    private fun afterSend() {
    }

    private fun loadSnaps(unreadCount: Int) {
        val limit: Int
        // With a target snap, the page must reach back to it. If 7 stored snaps have an id at or
        // above the target, the limit is 20. If 35 do, it is 35. Without a target, 45 unread gives
        // 45 and 5 unread gives 20.
        if (targetSnapId > 0L) {
            // Load at least every snap from the target one onwards
            var count = DaoManager.getInstance().getDaoSession().getSnapDao().queryBuilder().where(
                SnapDao.Properties.Chatbox_id.eq(chatBox.getId()),
                SnapDao.Properties.Id.ge(targetSnapId)
            ).buildCount().count().toInt()
            if (count <= 20) count = 20
            limit = count
        } else {
            limit = if (unreadCount > 20) unreadCount else 20
        }

        // Long.MAX_VALUE as the starting id asks for the newest page.
        chatManager.loadHistory(chatBox.getId(), Long.MAX_VALUE, limit) { snaps ->
            if (snaps != null && !snaps.isEmpty()) {
                // A page of exactly limit snaps is treated as "maybe more", so pull-to-refresh is
                // left on.
                binding.refreshLayout.setEnableRefresh(snaps.size == limit)
                binding.noMsgLayout.setVisibility(View.GONE)

                if (unreadCount > 0) {
                    // Records the id of the first snap in the loaded page.
                    lastSnapId = snaps.get(0).getId()
                    // Restore the unread position shortly after the list has been laid out
                    recyclerListener = {
                        subscription = Observable.just(0)
                            .delay(200L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                restoreScrollPosition()
                                // Reset to a no-op so the unread restore runs only once.
                                recyclerListener = { }
                                MainThreadUtil.dispose(subscription)
                                subscription = null
                            }
                    }
                }

                chatContentAdapter.setDataList(snaps)
                // With a target, the list scrolls to it if it is in the page. If it is not found,
                // no scroll happens.
                if (targetSnapId > 0L) {
                    val index = snaps.indexOfFirst { x -> x.getId() == targetSnapId }
                    if (index >= 0) scrollToPosition(index)
                } else {
                    scrollToPosition(snaps.size - 1)
                }
                // A short page means history is exhausted, so the profile header is placed at the
                // top.
                if (snaps.size != limit) chatContentAdapter.setHeaderSnap(createHeaderSnap(), true)
            } else {
                // An empty or null result shows the placeholder and leaves only the header in the
                // adapter.
                binding.noMsgLayout.setVisibility(View.VISIBLE)
                chatContentAdapter.clear()
                chatContentAdapter.setHeaderSnap(createHeaderSnap(), true)
            }
        }
    }

    private fun bindOtherUser() {
        // The other user is looked up in chatBox using the logged-in uid.
        val myUid = AltezaApplication.getInstance().getLoginUser().getUid()
        val otherUser = chatBox.getSingleUser(myUid)
        target = otherUser

        if (otherUser != null) {
            val context = getContext()
            // The title is set only when the host is an AltezaPrivateChatActivity.
            if (context is AltezaPrivateChatActivity) {
                context.setChatTitle(otherUser)
            }
            ImageLoader.load(otherUser.getAvatar_url(), binding.noMsgHead,
                dpToPx(120.0f), dpToPx(120.0f))
            binding.noMsgHead.setOnClickListener { onAvatarClick(otherUser, it) }
        }
    }

    private fun onAvatarClick(otherUser: User, view: View) {
        ProfileNavigator.openProfile(requireActivity(), otherUser.getUid())
    }

    private fun restoreScrollPosition() {
        val tmp = ((binding.recyclerView.getLayoutManager() as LinearLayoutManager)
            .findFirstVisibleItemPosition())
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
        // visible. That value is clamped to 0.
        val fpos = if (tmp < 0) 0 else tmp
        // unreadAbove, seeded with the unread count, drops by the items from the first visible one to
        // the end. With 30 items, first visible 12 and unreadAbove 25, delta is 18 and unreadAbove
        // becomes 7.
        val delta = chatContentAdapter.getDataList().size - fpos
        unreadAbove = unreadAbove - delta
    }

    private fun loadOlderSnaps() {
        // Paging continues from the first snap in the adapter, or from the newest snap if the
        // adapter has none.
        val fromId = (chatContentAdapter.getFirstSnapId() ?: Long.MAX_VALUE)
        chatManager.loadHistory(chatBox.getId(), fromId, 20) { snaps ->
            if (snaps != null) {
                binding.refreshLayout.setEnableRefresh(snaps.size == 20)

                val list = chatContentAdapter.getDataList()
                // Remembers the snap at the top of the screen so the view can be re-anchored after
                // the merge. If it sat at index 0 and 20 older snaps are merged in, it moves to
                // index 20 and the list scrolls there.
                val topId = list.get(getFirstVisiblePosition()).getId()
                val merged = mergeSnaps(list, snaps)
                chatContentAdapter.setDataList(merged)

                if (topId > 0L) {
                    val newIndex = chatContentAdapter.getDataList()
                        .indexOfFirst { x -> x.getId() == topId }
                    scrollToPosition(newIndex)
                }
                // Fewer than 20 snaps means the start of the conversation has been reached.
                if (snaps.size != 20) {
                    chatContentAdapter.setHeaderSnap(createHeaderSnap(), true)
                }
            }
            // Runs whether or not snaps is null, so the refresh spinner always stops.
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        loadOlderSnaps()
    }

    override fun saveDraftMessage(msg: String) {
        chatManager.saveDraft(chatBox.getId(), msg)
    }

    fun sendShareMessage(json: String) {
        chatManager.sendMessage(chatBox.getId(), 6, null, json)
    }

    override fun onDestroyView() {
        // A local copy lets the nullable subscription be smart-cast before it is disposed.
        val sub = subscription
        if (sub != null) MainThreadUtil.dispose(sub)
        super.onDestroyView()
    }

    fun showUserChat() {
        val user = chatUser
        // chatUser is set only by a successful fetchUserInfo in this class, so before that this
        // does nothing.
        if (user != null) {
            chatContentAdapter.setHeaderSnap(createHeaderSnap(), false)
            val context = altezaActivity
            if (context is AltezaPrivateChatActivity) {
                context.setChatTitle(user)
            }
        }
    }

    // Header item showing the other user's profile
    fun createHeaderSnap(): Snap {
        val header = Snap()
        header.setType(-100)
        header.oppizeUser = getTargetUser()
        return header
    }

    fun getTargetUser(): User? {
        // Prefers the server-fetched chatUser over the user stored in chatBox.
        if (chatUser != null) return chatUser
        return chatBox.getSingleUser(AltezaApplication.getApp().getCurrentUid())
    }

    fun fetchUserInfo() {
        val otherUser = chatBox.getSingleUser(AltezaApplication.getApp().getCurrentUid())
        if (otherUser != null) {
            val app = AltezaApplication.getApp()
            val apiFlow = app.getApiService()
                .getUserInfo(otherUser.getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            val callback = object : HttpCallback<CommonRsp<CommonLoginData>>() {
                override fun onSuccess(response: CommonRsp<CommonLoginData>) {
                    // Only code 0 updates chatUser, refreshes the header and title, and saves the
                    // user locally. Failures change nothing.
                    if (response.getCode() == 0) {
                        chatUser = User(response.getData().getUser())
                        showUserChat()
                        DaoManager.getInstance().saveUser(chatUser)
                    }
                }

                override fun onFailure(msg: String) {
                }
            }
            addDisposable(apiFlow.subscribeWith(callback))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(snapSyncDone: SnapSyncDone) {
        // The add, update and delete lists are each filtered to this chat box. Deletes are reduced
        // to a set of ids for the adapter.
        val toAdd = snapSyncDone.getAddList(chatBox.getId())
        val toUpdate = snapSyncDone.getUpdateList(chatBox.getId())
        val toDelete = snapSyncDone.getDeleteList(chatBox.getId())
        val deleteIds = toDelete.map { x -> x.getId() }.toSet()

        val meChanged = updateOwnerInfo(toAdd, toUpdate)
        // When updateOwnerInfo reports a change, the title is rebuilt from a fresh User that
        // carries only the resolved nick name.
        if (meChanged) {
            target?.let { otherUser ->
                val ctx = getContext() as AltezaPrivateChatActivity
                val u = User()
                u.setNick_name(resolveNickName(otherUser.getUid(), otherUser.getDisplayNameOrNickName()))
                ctx.setChatTitle(u)
            }
        }
        // Incoming adds hide the placeholder. Deletes never bring it back in this handler.
        if (toAdd.isNotEmpty()) binding.noMsgLayout.setVisibility(View.GONE)
        chatContentAdapter.applyChanges(toAdd, toUpdate, deleteIds, meChanged)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(snapClearSyncDone: SnapClearSyncDone?) {
        if (snapClearSyncDone == null) return
        // After a clear, the chat reloads with an unread count of 0, so no unread-position restore
        // is scheduled.
        loadSnaps(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(altezaEventChatDisplayNameChanged: AltezaEventChatDisplayNameChanged?) {
        if (altezaEventChatDisplayNameChanged == null) return
        // Re-reads the other user from chatBox and reapplies the title and avatar.
        bindOtherUser()
    }

    companion object Factory {
        fun newInstance(chatBox: ChatBox): PrivateChatFragment {
            val f = PrivateChatFragment()
            val args = Bundle()
            // The chat box is passed as a Parcelable under "CHAT_BOX".
            args.putParcelable("CHAT_BOX", chatBox)
            f.setArguments(args)
            return f
        }

        fun newInstanceAtSnap(chatBox: ChatBox, targetSnap: Snap): PrivateChatFragment {
            val f = PrivateChatFragment()
            val args = Bundle()
            args.putParcelable("CHAT_BOX", chatBox)
            // Same arguments as newInstance, plus the target snap's id under "TARGET_SNAP_ID".
            args.putLong("TARGET_SNAP_ID", targetSnap.getId())
            f.setArguments(args)
            return f
        }
    }
}
