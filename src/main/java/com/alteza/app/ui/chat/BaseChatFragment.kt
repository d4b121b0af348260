/*
 * Builds the shared chat screen: a message list, a text input limited by a free-send quota, an
 * emoji panel that animates open under the input, and buttons for gallery, gift and call.
 * Subclasses supply the adapter and the actual sending through the abstract methods. This class
 * sends picker results, button clicks and typed text to those methods. Keyboard height from the
 * visibility tracker moves the content layout up or down. panelState records whether the emoji
 * panel is open. A per-sender cache, filled by updateOwnerInfo, lets adapter callbacks resolve
 * names, avatars and role types from the newest snap seen for each sender.
 */
package com.alteza.app.ui.chat

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.schedulers.Schedulers
import app.binding.ChatEmojiGroupBinding
import app.binding.ChatRoomBinding
import com.auv.`fun`.emojilibs.EmojiconGridFragment
import com.auv.`fun`.emojilibs.EmojiconsFragment
import com.auv.`fun`.emojilibs.emoji.Emojicon
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.ImageSelectorLauncher
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.ChatBox
import com.alteza.app.data.ChatGiftSnap
import com.alteza.app.data.ChatJsonMessage
import com.alteza.app.data.Gift
import com.alteza.app.data.Location
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.Snap
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventIMFreeUpdate
import com.alteza.app.data.event.AltezaEventNeedVip
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged
import com.alteza.app.ui.call.AltezaGiftSelectActivity
import com.alteza.app.ui.call.AltezaPhoneCallActivity
import com.alteza.app.ui.chat.adapter.ChatBaseRecylerAdapter
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import im.IMManager
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import keyboard.VisibilityTracker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import v7.JsonUtils
import util.ToastUtils
import views.ViewHelper
import kotlin.properties.Delegates

/**
 * Base for chat screens. onCreate reads the arguments and creates chatManager. onActivityCreated
 * builds the views, wires the adapter, runs initChat and starts keyboard tracking. onDestroyView
 * saves the draft and releases everything.
 */
abstract class BaseChatFragment : AltezaBindingFragment<ChatRoomBinding>(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconSendClickedListener {
    /**
     * Assigned in onCreate only when arguments exist; an absent CHAT_BOX_PARAM gives an empty
     * ChatBox rather than null.
     */
    lateinit var chatBox: ChatBox

    /**
     * Created in onCreate and released in onDestroyView; it supplies the snap-add callback,
     * sendMessage and loadDraft used below.
     */
    lateinit var chatManager: ChatMessenger
    /**
     * Must be assigned by the subclass's initAdapter, because initViews sets callbacks on it right
     * after that call.
     */
    lateinit var mChatContentAdapter: ChatBaseRecylerAdapter
    protected var chatJsonMessage: ChatJsonMessage? = null
    /**
     * Delegates.notNull fields throw if read before onCreate assigns them from the arguments.
     */
    var channelId: Long by Delegates.notNull()
    var spaceId: Long by Delegates.notNull()
    /**
     * When non-null, the call button opens this user's profile instead of placing a call, and its
     * nick_name and avatar_url are the fallback for senders not in the cache.
     */
    var chatUser: User? = null
    protected var unreadAbove = 0
    protected var lastSnapId: Long = 0
    /**
     * Created in onActivityCreated, started after the first layout pass, and closed in
     * onDestroyView.
     */
    var visibilityTracker: VisibilityTracker? = null
        private set
    protected var subscription: Disposable? = null
    var targetSnapId: Long by Delegates.notNull()
    /**
     * 0 means the emoji panel is closed and 1 means it is open; it becomes 1 only at the end of
     * the open animation, so during the 200 ms animation it still reads 0.
     */
    private var panelState = 0
    /**
     * Called by ChatLinearLayoutManager each time the adapter reports changed items; the default
     * does nothing.
     */
    protected var recyclerListener: (RecyclerView) -> Unit = {}


    /**
     * Called once from onActivityCreated, after the snap-add and scroll callbacks are wired.
     */
    abstract fun initChat()
    abstract fun saveDraftMessage(msg: String)
    abstract fun sendVideo(file: String)
    abstract fun sendTextMessage(msg: String)
    abstract fun sendFiles(fileGroupPathList: ArrayList<String>)
    abstract fun sendLocation(location: Location)
    abstract fun initAdapter()
    abstract fun onSnapSelected(snap: Snap)
    abstract fun onSnapResend(snap: Snap)

    /**
     * Shown and hidden keep separate timestamps, so only a repeat of the same direction within 500
     * ms is dropped. Example: shown at 0 ms is applied, shown at 300 ms is ignored, hidden at 350
     * ms is applied.
     */
    private var lastShowTime = 0L
    private var lastHideTime = 0L
    private var debounceMillis = 500L

    /**
     * The layout manager must be set before the adapter, and initAdapter must run before any
     * mChatContentAdapter call below.
     */
    private fun initViews() {
        binding.recyclerView.layoutManager = ChatLinearLayoutManager(context)
        initAdapter()
        mChatContentAdapter.setOnSnapSelected {
            onSnapSelected(it)
        }
        mChatContentAdapter.setOnCallClick {
            startCall()
        }
        mChatContentAdapter.setOnSnapResend {
            onSnapResend(it)
        }
        mChatContentAdapter.setOnNickname { uid, originalNickName ->
            resolveNickName(uid, originalNickName)
        }
        mChatContentAdapter.setOnHeadUrl { uid, originalHeadUrl ->
            resolveHeadUrl(uid, originalHeadUrl)
        }
        mChatContentAdapter.setOnRoleType { uid, originalRoleType ->
            getRoleTypeOrDefault(uid, originalRoleType)
        }

        binding.recyclerView.adapter = mChatContentAdapter
        // Adds 100 dp of bottom space under the last item only. Example: with 5 items, only
        // position 4 gets the offset.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == mChatContentAdapter.itemCount - 1) {
                    outRect.bottom = dpToPixels(100F)
                }
            }
        })

        setupInput()

        // Gated by the send quota; the picker's result comes back through onActivityResult with
        // MEDIA_TYPE_PICK_REQUEST_CODE.
        binding.toolGallery.setOnClickListener { v ->
            if (!canSendMessage())
                return@setOnClickListener
            ImageSelectorLauncher.openImageSelectorFragmentWithVideo(this, MEDIA_TYPE_PICK_REQUEST_CODE, 1, true)
        }

        binding.toolGift.setOnClickListener { v ->
            AltezaApplication.getInstance().trackEventWithValue("click_on_im_gift", 1)
            // The chosen gift arrives in this lambda. It is sent as a JSON ChatGiftSnap and is not
            // passed to the abstract send methods.
            AltezaGiftSelectActivity.startForResult(requireActivity(), chatBox.id) { requestCode, resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val gift = data.getParcelableExtra<Gift>("gift")
                    if (gift != null) {
                        val user = chatBox.getSingleUser(AltezaApplication.getApplicationInstance().uid)
                        if (user != null) {
                            // Type 8 here is the same type that the snap-add callback refreshes the whole
                            // list for.
                            val giftSnap = ChatGiftSnap(8, gift.id, user.uid, 1, gift.min_duration,
                                    gift.max_duration, gift.name, gift.icon, gift.animation_type, gift.animation_url, gift.price, gift.value)
                            chatManager.sendMessage(chatBox.id, 6, null, JsonUtils.toJson(giftSnap))
                        }
                    }
                }
                true
            }
        }

        binding.sendMsg.setOnClickListener { v ->
            if (!canSendMessage())
                return@setOnClickListener
            sendText()
        }

        // Toggles the panel: open closes it and brings the keyboard back, closed opens it.
        binding.emojiView.setOnClickListener { v ->
            if (!canSendMessage())
                return@setOnClickListener
            if (panelState == 1) {
                // hide the emoji panel and bring the keyboard back
                hideEmojiPanel(true)
            } else {
                showEmojiPanel()
            }
        }

        binding.callLayout.setOnClickListener { v ->
            AltezaApplication.getInstance().trackEventWithValue("click_on_im_make_call", 1)
            startCall()
        }

        // Closes the emoji panel without reopening the keyboard; if the panel is closed, it hides
        // the keyboard instead.
        binding.funcMoreLayout.setOnClickListener { v ->
            if (panelState != 0) {
                hideEmojiPanel(false)
            } else {
                hideKeyboard(binding.editInput.windowToken)
            }
        }

        // Posting heartRunnable starts a loop that adds a heart every 200 ms until onDestroyView
        // removes the callback.
        binding.likeView.setAnimationRes(R.drawable.alteza_drawable_ic_chat_gift_float_heart_1,
                R.drawable.alteza_drawable_ic_chat_gift_float_heart_2,
                R.drawable.alteza_drawable_ic_chat_gift_float_heart_3,
                R.drawable.alteza_drawable_ic_chat_gift_float_heart_4)
        binding.likeView.post(heartRunnable)

        // When the keyboard appears, the emoji panel is closed; hideEmojiPanel(true) also focuses
        // the input and asks for the keyboard.
        binding.contentLayout.setOnKeyboardChangeListener { isVisible, heightDiff ->
            if (isVisible) {
                hideEmojiPanel(true)
                scrollToLatest()
                binding.funcMoreLayout.visibility = View.VISIBLE
            } else {
                binding.funcMoreLayout.visibility = View.GONE
            }
        }
    }

    // Adds a floating heart and schedules the next one in 200 ms
    private fun floatNextHeart() {
        // If addHeart throws, postDelayed is never reached, so the exception is swallowed and the
        // heart loop simply stops.
        try {
            binding.likeView.addHeart()
            binding.likeView.postDelayed(heartRunnable, 200)
        } catch (e: Throwable) {
        }
    }

    /**
     * The same instance is used to post and to remove callbacks; a different instance would not be
     * cancelled by removeCallbacks.
     */
    private var heartRunnable = Runnable {
        floatNextHeart()
    }

    /**
     * Left empty; views are built in onActivityCreated through initViews instead.
     */
    override fun initView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        // Each new snap is appended to the adapter; snaps of type 8 also cause a full adapter
        // refresh.
        chatManager.setSnapAddCallback {
            mChatContentAdapter.addSnap(it)
            if (it.type == 8) {
                mChatContentAdapter.refresh()
            }
        }
        mChatContentAdapter.setOnScrollToPosition { position: Int ->
            scrollToPosition(position)
        }
        initChat()
        visibilityTracker = VisibilityTracker(requireActivity())
        // Keyboard height changes; shown and hidden are each debounced
        visibilityTracker!!.setHeightListener { height, _ ->
            if (height > 0) {
                if (System.currentTimeMillis() - lastShowTime > debounceMillis) {
                    lastShowTime = System.currentTimeMillis()
                    scrollToLatest()
                    binding.funcMoreLayout.visibility = View.VISIBLE
                    // Moves the content layout up by the keyboard height; the hidden branch resets
                    // the margin to 0.
                    ViewHelper.setMarginBottom(binding.contentLayout, height)
                    keyboardShown = true
                    binding.likeView.visibility = View.GONE
                }
            } else if (System.currentTimeMillis() - lastHideTime > debounceMillis) {
                lastHideTime = System.currentTimeMillis()
                binding.funcMoreLayout.visibility = View.GONE
                ViewHelper.setMarginBottom(binding.contentLayout, 0)
                keyboardShown = false
                binding.likeView.visibility = View.VISIBLE
            }
        }
        // Posted so the tracker starts after the content layout has been laid out.
        binding.contentLayout.post {
            visibilityTracker?.start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every non-OK result exits here, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            MEDIA_TYPE_PICK_REQUEST_CODE -> {
                if (data != null) {
                    val videoSelected = data.getBooleanExtra("select_result_video_selected", false)
                    val selectedFiles = data.getStringArrayListExtra("select_result")
                    if (selectedFiles != null) {
                        // When this flag is set, only the first path is sent, through sendVideo,
                        // and the rest are ignored.
                        if (videoSelected) {
                            if (selectedFiles.isNotEmpty()) {
                                sendVideo(selectedFiles[0])
                            }
                        } else {
                            sendFiles(selectedFiles)
                        }

                    }
                }
            }
            CAMERA_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedType = data!!.getIntExtra("SELECTED_TYPE_PARAM", 0)
                    val selectedFile = data.getStringExtra("SELECTED_FILE_PATH_PARAM")
                    if (selectedFile != null) {
                        // Type 1 is sent as a one-item file list and type 2 as a video; any other
                        // type is ignored.
                        when (selectedType) {
                            1 -> {
                                val selectedFiles = arrayListOf<String>()
                                selectedFiles.add(selectedFile)
                                sendFiles(selectedFiles)
                            }
                            2 -> {
                                sendVideo(selectedFile)
                            }
                        }

                    }
                }
            }
            REQUEST_CODE_LOCATION -> {
                val location = data?.getParcelableExtra<Location>("Location")
                if (location != null) {
                    sendLocation(location)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            spaceId = it.getLong(SPACE_ID_PARAM)
            channelId = it.getLong(CHANNEL_ID_PARAM)
            // A missing CHAT_BOX_PARAM falls back to an empty ChatBox so that chatBox is still
            // initialised.
            chatBox = it.getParcelable(CHAT_BOX_PARAM) ?: ChatBox()
            targetSnapId = it.getLong(ARG_TARGET_SNAP_ID)
        }

        chatManager = ChatMessenger()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the input text and likeView are still reachable;
        // removing heartRunnable ends the heart loop.
        saveDraft()
        chatManager.release()
        mChatContentAdapter.release()
        visibilityTracker?.close()
        ownerInfoCache.clear()
        binding.likeView.removeCallbacks(heartRunnable)
        super.onDestroyView()
    }

    /**
     * Empty input leaves any stored draft untouched. Otherwise the stored draft is deleted, the
     * input is cleared and the text is passed to saveDraftMessage on a later main-thread turn.
     */
    private fun saveDraft() {
        val textString = binding.editInput.text.toString()
        if (TextUtils.isEmpty(textString)) {
            return
        }
        IMManager.getInstance().deleteDraft(chatBox.id)
        binding.editInput.setText("")
        MainThreadUtil.post {
            saveDraftMessage(textString)
        }
    }

    /**
     * Clears the input at once and posts the send, so the text is captured before clearing; empty
     * input only shows a toast.
     */
    private fun sendText() {
        val textString = binding.editInput.text.toString()
        if (TextUtils.isEmpty(textString)) {
            ToastUtils.showToastRes(R.string.alteza_string_please_enter_the_text_to_be_sent)
            return
        }
        binding.editInput.setText("")
        MainThreadUtil.post {
            sendTextMessage(textString)
        }
    }

    /**
     * Without a chatUser, this places a call to the box's single user. With one, it copies the
     * activity's current online status onto that user and opens their profile.
     */
    private fun startCall() {
        if (chatUser == null) {
            val singleUser = chatBox.getSingleUser(AltezaApplication.getApplicationInstance().uid)
            AltezaPhoneCallActivity.start(requireActivity(), AltezaPhoneCallActivity.CallRequest(singleUser, true, 6))
        } else {
            if (activity is AltezaPrivateChatActivity) {
                val status: OnlineStatus? = (activity as AltezaPrivateChatActivity).currentOnlineStatus()
                if (status != null) {
                    chatUser?.onlineStatus = status
                }
            }
            ProfileNavigator.openProfile(requireActivity(), chatUser!!, 6)
        }
    }

    override fun onEmojiconClicked(emojicon: Emojicon?) {
        if (emojicon != null) {
            // The emoji built from this fixed code point acts as a backspace key; every other
            // emoji is inserted into the input.
            if (emojicon.emoji == Emojicon.fromCodePoint(129742).emoji) {
                EmojiconsFragment.backspace(binding.editInput)
            } else {
                EmojiconsFragment.input(binding.editInput, emojicon)
            }
        }
    }

    override fun onEmojiconSendClicked(view: View?) {
    }

    /**
     * Hides the keyboard, then animates funcLayout's height from 0 to 160 dp over 200 ms. A null
     * activity counts as finishing because of the != false test, and frames are skipped once the
     * fragment is detached. onPanelOpened runs only on the frame that reaches the full height.
     */
    private fun showEmojiPanel() {
        hideKeyboard(binding.editInput.windowToken)
        ValueAnimator.ofInt(0, dpToPixels(160F)).apply {
            duration = 200
            addUpdateListener {
                if (activity?.isFinishing != false || !isAdded)
                    return@addUpdateListener
                binding.funcLayout.layoutParams.height = it.animatedValue as Int
                binding.funcLayout.requestLayout()
                if (it.animatedValue as Int == dpToPixels(160F)) {
                    onPanelOpened()
                }
            }
        }.start()

    }

    /**
     * Resets the input's bottom margin to exactly 100 dp instead of subtracting, so repeated opens
     * and closes do not pile up margin.
     */
    private fun hideEmojiPanel(showKeyboard: Boolean) {
        panelState = 0
        binding.emojiView.isSelected = false
        binding.funcLayout.visibility = View.GONE
        binding.funcLayout.layoutParams.height = 0
        binding.funcLayout.requestLayout()
        binding.funcMoreLayout.visibility = View.GONE
        var layoutParams = binding.inputLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = dpToPixels(100F)
        if (showKeyboard) {
            showKeyboard(binding.editInput)
        } else {
            binding.likeView.visibility = View.VISIBLE
        }
    }

    /**
     * Adds 160 dp to the margin that hideEmojiPanel set. Example: 100 dp closed becomes 260 dp
     * open. setupEmojiPanel rebuilds the panel content each time this runs.
     */
    open fun onPanelOpened() {
        panelState = 1
        setupEmojiPanel()
        binding.emojiView.isSelected = true
        binding.funcMoreLayout.visibility = View.VISIBLE
        binding.likeView.visibility = View.GONE
        var layoutParams = binding.inputLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin += dpToPixels(160F)
        scrollToLatest()
    }

    private fun setupEmojiPanel() {
        try {
            // Old views are removed first, so the emoji group layout is inflated only once per
            // open. The emoji fragment replaces whatever sits in the group container, and any
            // failure leaves the panel without content.
            binding.funcLayout.removeAllViews()
            val emojiContainer = binding.funcLayout
            emojiContainer.visibility = View.VISIBLE
            ChatEmojiGroupBinding.inflate(layoutInflater, emojiContainer, true)
            val fragment = EmojiconsFragment.newInstance(false)
            childFragmentManager.beginTransaction()
                    .replace(R.id.chatbox_room_emoji_group, fragment)
                    .commit()
        } catch (e: Throwable) {
        }

    }

    /**
     * Focuses the input before asking for the soft keyboard; nothing happens when the fragment has
     * no activity.
     */
    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        activity?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
        }
    }

    private fun getRoleTypeOrDefault(senderId: Long, defaultRoleType: Int): Int {
        // Returns the cached role type for the sender, or the value the adapter passed in when the
        // sender is not cached.
        var info = ownerInfoCache[senderId]
        return info?.roleType ?: defaultRoleType
    }

    @Synchronized
    protected fun updateOwnerInfo(vararg snapList: List<Snap>): Boolean {
        var result = false
        snapList.toList().flatten().forEach {
            var info = ownerInfoCache[it.ownerId]
            if (info == null) {// not exists
                ownerInfoCache.put(it.ownerId, OwnerInfo(it.id, it.owner_name, it.owner_head, it.highest_role_type))
                result = true
            } else if (it.id > info.snapId) {// is a new version of this user info
                if (!TextUtils.equals(it.owner_name, info.nickname) && !TextUtils.isEmpty(it.owner_name)) {
                    info.nickname = it.owner_name
                    result = true
                }
                if (!TextUtils.equals(it.owner_head, info.headUrl) && !TextUtils.isEmpty(it.owner_head)) {
                    info.headUrl = it.owner_head
                    result = true
                }
                if (it.highest_role_type != info.roleType) {
                    info.roleType = it.highest_role_type
                    result = true
                }
                info.snapId = it.id
            }
        }
        return result
    }

    /**
     * Messages from the logged-in user always use that user's own display name. For other senders
     * the order is cache, then chatUser, then the name stored on the snap.
     */
    protected fun resolveNickName(senderId: Long, originalName: String): String {
        return if (senderId == AltezaApplication.getInstance().uid)
            AltezaApplication.getInstance().loginUser.displayNameOrNickName
        else
            ownerInfoCache[senderId]?.nickname ?: chatUser?.nick_name ?: originalName
    }

    /**
     * Uses the same order as resolveNickName: own avatar, then cached head, then chatUser's
     * avatar_url, then the snap's own head.
     */
    private fun resolveHeadUrl(senderId: Long, originalHead: String): String {
        return if (senderId == AltezaApplication.getInstance().uid) AltezaApplication.getInstance().userHeadUrl else (ownerInfoCache[senderId]?.headUrl ?: chatUser?.avatar_url)
                ?: originalHead
    }

    /**
     * Its fields are mutable so updateOwnerInfo can edit entries in place; snapId records which
     * snap last supplied them.
     */
    class OwnerInfo(
            var snapId: Long,
            var nickname: String,
            var headUrl: String,
            var roleType: Int
    )

    /**
     * An inner class, so it can reach recyclerListener of the fragment that owns it.
     */
    inner class ChatLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun onItemsChanged(recyclerView: RecyclerView) {
            super.onItemsChanged(recyclerView)
            recyclerListener.invoke(recyclerView)
        }
    }

    private fun subscribeDraft(chatBox: ChatBox) {
        // Loads the draft on the io scheduler and handles it on the main thread. An emitted draft
        // fills the input with the cursor at its end, deletes the stored draft row and opens the
        // keyboard. On completion the box is marked read up to the last snap's create_time, if
        // that time is positive. An error is ignored and skips that mark.
        val observer = object : DisposableObserver<Snap>() {
            override fun onComplete() {
                var data = chatBox.loadLastSnapData()
                var time = 0L
                if (data != null) {
                    time = data.create_time
                }
                if (time > 0)
                    IMManager.getInstance().markRead(chatBox.id, time)
            }

            override fun onNext(snap: Snap) {
                binding.editInput.setText(snap.text_content)
                binding.editInput.setSelection(snap.text_content.length)
                IMManager.getInstance().getDatabase().getSnapDao().deleteByKey(snap.id)
                showKeyboard(binding.editInput)
            }

            override fun onError(e: Throwable) {

            }
        }
        addDisposable(chatManager.loadDraft(chatBox.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer))
    }

    /**
     * Does nothing when the fragment is detached or the window token is null.
     */
    private fun hideKeyboard(token: IBinder?) {
        var act = activity
        if (act != null && token != null) {
            (act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun scrollToLatest() {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mChatContentAdapter.itemCount - 1, 0)
    }

    fun scrollToPosition(position: Int) {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /**
     * Falls back to the first partly visible item when no item is fully visible; both calls return
     * -1 for an empty list.
     */
    protected fun getFirstVisiblePosition(): Int {
        val firstVisibleItemPosition = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        return if (firstVisibleItemPosition < 0) {
            (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else {
            firstVisibleItemPosition
        }
    }

    /**
     * Non-VIP users may send while the stored count is below 5. Example: a count of 4 passes,
     * while 5 opens the membership dialog and returns false. The count is only read here, never
     * increased.
     */
    private fun canSendMessage(): Boolean {
        val user = AltezaApplication.getApplicationInstance().loginUser
        val sendCount = AppPreferences.getImSendCount()
        if (!user.isVip && sendCount >= 5) {
            GetMemberShipDialogActivity.show(requireActivity(), 4)
            return false
        }
        return true
    }

    /**
     * Shows how many free sends are left. Example: a count of 2 gives a hint of 3 remaining. VIP
     * users and users who have used all 5 get an empty hint.
     */
    private fun updateInputHint() {
        val sendCount = AppPreferences.getImSendCount()
        val user = AltezaApplication.getApplicationInstance().loginUser
        if (user.isVip || sendCount >= 5) {
            binding.editInput.hint = ""
        } else {
            binding.editInput.hint = getString(R.string.alteza_string_im_input_hint, 5 - sendCount)
        }
    }

    /**
     * The send button starts disabled and follows the text. The draft subscription starts after
     * the watcher is attached, so a restored draft enables the button.
     */
    private fun setupInput() {
        binding.editInput.setTextColor(requireContext().getColor(R.color.white))
        updateInputHint()
        binding.editInput.setHintTextColor(requireContext().getColor(R.color.white_60p))
        binding.editInput.setCursorVisible(true)
        binding.sendMsg.setEnabled(false)
        binding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                binding.sendMsg.setEnabled(p0 != null && !TextUtils.isEmpty(p0))
            }

        })
        subscribeDraft(chatBox)
    }

    override fun onKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open emoji panel and consumes the key; otherwise the key goes to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && panelState != 0) {
            hideEmojiPanel(false)
            return true
        }
        return super.onKeyEvent(keyCode, event)
    }

    /**
     * Set by the tracker's height listener: true while the keyboard is up.
     */
    private var keyboardShown: Boolean = false

    /**
     * Removes duplicate snaps by id; for the same id, the copy from the later list wins. The
     * result is sorted by create_time, oldest first, and snaps with equal times keep HashMap
     * order, which is not fixed.
     */
    protected fun mergeSnaps(vararg snapList: List<Snap>): List<Snap> {
        return snapList.toList().flatten().associateByTo(HashMap<Long, Snap>()) { it.id }.values.sortedWith(SnapCreateTimeComparator()).toList()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the adapter together with the fragment.
        mChatContentAdapter.pause()
    }

    /**
     * Runs the quota check again, which may show the membership dialog, and then refreshes the
     * hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventNeedVip) {
        canSendMessage()
        updateInputHint()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventIMFreeUpdate) {
        updateInputHint()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventProfileUserInfoChanged) {
        updateInputHint()
    }

    /**
     * Keyed by sender id. It is shared by the adapter callbacks and updateOwnerInfo and cleared in
     * onDestroyView.
     */
    private val ownerInfoCache = LongSparseArray<OwnerInfo>()

    /**
     * Argument keys read in onCreate and the request codes matched in onActivityResult.
     */
    companion object {
        const val CHANNEL_ID_PARAM = "CHANNEL_ID"
        const val SPACE_ID_PARAM = "SPACE_ID"
        const val CHAT_BOX_PARAM = "CHAT_BOX"
        const val ARG_TARGET_SNAP_ID = "TARGET_SNAP_ID"
        const val MEDIA_TYPE_PICK_REQUEST_CODE = 3013
        const val CAMERA_REQUEST_CODE = 3012
        const val REQUEST_CODE_LOCATION = 12121
    }
}

/**
 * Short aliases for the binding's generated view names, used throughout the fragment.
 */
val ChatRoomBinding.toolGallery get() = chatToolGallery
val ChatRoomBinding.toolGift get() = chatToolGift
val ChatRoomBinding.emojiView get() = chatEmojiView
val ChatRoomBinding.callLayout get() = chatCallLayout
val ChatRoomBinding.funcMoreLayout get() = funcLayoutMoreLayout
val ChatRoomBinding.likeView get() = chatFloatHeart
val ChatRoomBinding.contentLayout get() = chatContentLayout
val ChatRoomBinding.inputLayout get() = chatInputLay
val ChatRoomBinding.noMsgLayout get() = chatNoMsg
val ChatRoomBinding.noMsgHead get() = chatNoMsgHead
val ChatRoomBinding.newMsgTip get() = newMsgNumCard
