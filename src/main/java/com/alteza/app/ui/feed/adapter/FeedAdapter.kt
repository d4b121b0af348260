/*
 * Shows a list of feed posts, each row with the poster's header, text and a media pager with a dot
 * indicator. The adapter owns the post list. setItems replaces it, addItems extends it, and each
 * FeedViewHolder reads its post from that list by position in bind. A media click opens a preview
 * panel whose result leads either to a chat with a gift picker or to an action sheet for blocking
 * or reporting the poster. Report, block and unblock calls run on the io scheduler, deliver on the
 * main thread and are registered through addDisposable with the context; block and unblock then
 * post AltezaEventBlockSync on the event bus.
 */
package com.alteza.app.ui.feed.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import callback.HttpCallback
import com.auvchat.proto.im.AuvChatbox
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.IndicatorBinder
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.ChatGiftSnap
import com.alteza.app.data.FeedItem
import com.alteza.app.data.Gift
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.User
import com.alteza.app.data.event.AltezaEventBlockSync
import com.alteza.app.ui.call.AltezaGiftSelectActivity
import com.alteza.app.ui.chat.ChatMessenger
import com.alteza.app.ui.feed.FeedPreviewPanel
import com.alteza.app.ui.feed.view.FeedCircleNavigator
import com.alteza.base.dlg.FcRCDlg
import com.alteza.http.rsp.CommonRsp
import app.binding.FeedItemBinding
import dialog.ConfirmDialog
import image.ImageLoader
import v7.JsonUtils.toJson as bean2Json
import net.lucode.hackware.magicindicator.MagicIndicator
import recycler.BaseRecyclerAdapter
import com.alteza.app.base.BaseViewHolder
import com.bigkoo.alertview.AlertView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ToastUtils
import views.ViewHelper

/**
 * style decides whether the follow layouts are shown in rows, and extra is passed unchanged to
 * each FeedPreviewPanel. Several click paths cast context to Activity or AltezaActivity, so those
 * paths need such a context.
 */
class FeedAdapter(
    private val context: Context,
    private val style: ViewStyle,
    private val extra: Int
) : BaseRecyclerAdapter() {

    companion object {
        enum class ViewStyle { MAIN_PAGE, PROFILE }
    }

    /**
     * Backing list of the adapter. items exposes it read-only, so outside code changes rows only
     * through setItems and addItems.
     */
    private val allDatas: ArrayList<FeedItem> = ArrayList()
    val items: List<FeedItem> get() = allDatas
    /**
     * Set to true each time a chatbox is created from a row; nothing in this adapter sets it back
     * to false.
     */
    var active: Boolean = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // There is a single row type: every row inflates the same binding, whatever viewType is.
        val binder = FeedItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedViewHolder(binder)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base adapter runs first, then bind fills the holder from allDatas at this position.
        super.onBindViewHolder(holder, position)
        holder.bind(position)
    }

    /**
     * Replaces the whole list. A null argument leaves it empty, and the full refresh redraws every
     * row.
     */
    fun setItems(newItems: List<FeedItem>?) {
        allDatas.clear()
        if (newItems != null) {
            allDatas.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends at the end without filtering duplicates, so a page added twice shows twice. A null
     * or empty list adds nothing but still triggers a full refresh.
     */
    fun addItems(addItems: List<FeedItem>?) {
        if (addItems?.isNotEmpty() == true) {
            allDatas.addAll(addItems)
        }
        notifyDataSetChanged()
    }

    /**
     * init does the setup that does not depend on a post, and bind redoes everything that does.
     * Click handlers read itemBean when they fire, so they act on whichever post was bound last.
     */
    inner class FeedViewHolder(
        private val binding: FeedItemBinding
    ) : BaseViewHolder(binding.root), View.OnClickListener {

        private var previewPanel: FeedPreviewPanel? = null
        /**
         * Kept from bind so onClick can pass the row's position along with its post.
         */
        private var position: Int = 0
        private val mediaIndicator: MagicIndicator = binding.feedMediasIndicatorProfile
        private val mediaAdapter: FeedMediaAdapter
        /**
         * Assigned only in bind; the media click listener and the menus read it, so they must not
         * run before the first bind.
         */
        lateinit var itemBean: FeedItem

        init {
            mediaAdapter =
                FeedMediaAdapter(context, FeedMediaAdapter.FeedMediaAdapterStyles.FeedMediaAdapterStyle.STYLE_FEED_DISPLAY)
            // The follow layouts are set once per holder here, not per post, because style is a
            // constructor value that does not change.
            if (this@FeedAdapter.style == ViewStyle.MAIN_PAGE) {
                binding.followLayout.visibility = View.VISIBLE
                binding.feedHead.headFollowLayout.visibility = View.VISIBLE
            } else {
                binding.followLayout.visibility = View.GONE
                binding.feedHead.headFollowLayout.visibility = View.GONE
            }
            // A new panel is created on every media click and kept in previewPanel so blockUser can
            // dismiss it later. A result of 2 opens the action menu, and any other value starts a
            // chat.
            mediaAdapter.setOnMediaClickListener { position, view ->
                previewPanel = FeedPreviewPanel(context as AltezaActivity, extra)
                previewPanel?.show(itemBean, position) { result ->
                    if (result == 2) {
                        showActionMenu()
                    } else {
                        startChat()
                    }
                }
            }
            binding.mediasViewPager.adapter = mediaAdapter
            // Rounds the pager's corners by 18 dp, converted to pixels.
            ViewHelper.setCornerRadius(binding.mediasViewPager, dpToPx(18f))
            val feedCircleNavigator = FeedCircleNavigator(context)
            // The dots do not track the finger during a swipe; IndicatorBinder then links the
            // indicator to the pager's pages.
            feedCircleNavigator.setFollowTouch(false)
            mediaIndicator.navigator = feedCircleNavigator
            IndicatorBinder.IndicatorHelperCompanion.bind(mediaIndicator, binding.mediasViewPager)
            // The holder itself receives row clicks, and onClick forwards them to the adapter's
            // clickListener.
            setClickListener(this)
        }

        override fun bind(position: Int) {
            this.position = position
            // The post is read from allDatas at bind time, so a list change without a rebind
            // leaves the holder showing the old post.
            itemBean = allDatas[position]
            mediaIndicator.visibility = View.VISIBLE
            mediaAdapter.setMediaList(itemBean.files)
            ViewHelper.bindText(binding.feedText, itemBean.text)
            binding.feedHead.nickNameView.text = itemBean.user.nick_name
            binding.feedHead.countryNameView.text = itemBean.user.country?.name
            binding.feedHead.avatarView.setOnClickListener {
                ProfileNavigator.openProfileByUid(context, itemBean.user.uid)
            }
            ImageLoader.load(
                itemBean.user.country?.icon,
                binding.feedHead.countryIconView,
                dpToPx(16f),
                dpToPx(16f)
            )
            ImageLoader.load(
                itemBean.user.avatar_url,
                binding.feedHead.avatarView,
                dpToPx(48f),
                dpToPx(48f)
            )
            binding.feedHead.priceView.text = itemBean.user.chatPrice.toString()
            // A status cached by the application wins over the one carried in the post. It is
            // written into the post's user, so later binds keep it even when the cache returns
            // null.
            val onlineStatus = AltezaApplication.instance.getOnlineStatus(itemBean.user.uid)
            if (onlineStatus != null) {
                itemBean.user.extend.online_status = onlineStatus
            }
            applyOnlineStatus(binding.feedHead.onlineView, itemBean.user.extend.online_status)
            binding.feedHead.chatButtonLayout.setOnClickListener(View.OnClickListener {
                ProfileNavigator.openUser(context as Activity, itemBean.user, 18)
            })
            // One dot per file, and the indicator is shown only for two or more. For example,
            // three files give three visible dots, one file gives one hidden dot, and null files
            // give zero dots with the indicator hidden.
            itemBean.files?.let {
                mediaIndicator.visibility = if (it.size > 1) View.VISIBLE else View.GONE
                val circleNavigator = mediaIndicator.navigator as FeedCircleNavigator
                circleNavigator.setCircleCount(it.size)
            } ?: run {
                mediaIndicator.visibility = View.GONE
                val circleNavigator = mediaIndicator.navigator as FeedCircleNavigator
                circleNavigator.setCircleCount(0)
            }
            // The navigator is redrawn after its dot count has been set for this post.
            mediaIndicator.navigator.notifyDataSetChanged()
            binding.roomLayout.setOnClickListener(View.OnClickListener {
                ProfileNavigator.openRoom(context as AltezaActivity, itemBean.user.uid)
            })
            binding.chatButton.setOnClickListener(View.OnClickListener {
                     startChat()
            })
        }

        /**
         * Refreshes every row, then passes the bound position and post to clickListener if one is
         * set.
         */
        override fun onClick(view: View?) {
            this@FeedAdapter.notifyDataSetChanged()
            clickListener?.onItemClick(position, itemBean)
        }


        /**
         * Asks ChatMessenger for a chatbox with the poster, then opens the gift picker for that
         * chat id. A chosen gift is sent into the chat as a JSON snapshot tied to this post's id.
         */
        fun startChat() {
            // The post is taken now: the holder may show another one by the time a gift is chosen.
            val item = itemBean
            ChatMessenger.createChatbox(context, AuvChatbox.CreateChatboxReq.SourceType.FROM_UNKNOWN, item.user.uid) { chatId ->
                active = true
                AltezaGiftSelectActivity.start(context as AltezaActivity, chatId) { requestCode, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        val gift = data.getParcelableExtra<Gift>("gift")
                        if (gift != null) {
                            // The snapshot copies the gift's fields and adds the poster's uid and
                            // the post id, marked with GIFT_TYPE_FEED.
                            val chatJson = ChatGiftSnap(
                                8,
                                gift.id,
                                item.user.uid,
                                1,
                                gift.min_duration,
                                gift.max_duration,
                                gift.name,
                                gift.icon,
                                gift.animation_type,
                                gift.animation_url,
                                gift.price,
                                gift.value,
                                ChatGiftSnap.GIFT_TYPE_FEED,
                                item.id
                            )
                            ChatMessenger().sendMessage(chatId, 6, null, bean2Json(chatJson))
                        }
                    }
                    // The picker callback returns true in every case, including a cancelled pick.
                    true
                }
            }
        }

        /**
         * titles and actions share indices, so the block or unblock entry is always position 0 and
         * report is position 1. The block label follows the user's isBuddyBlocked flag at the
         * moment the menu opens.
         */
        private fun showActionMenu() {
            val titles: ArrayList<String> = ArrayList()
            val actions: HashMap<Int, View.OnClickListener> = HashMap()
            val user: User = itemBean.user
            val blockId: Int =
                if (user.isBuddyBlocked) R.string.alteza_string_move_out_black_list else R.string.alteza_string_block
            titles.add(context.getString(blockId))
            actions.put(titles.size - 1, View.OnClickListener { view -> onBlockMenuClick(user) })
            titles.add(context.getString(R.string.alteza_string_report))
            actions.put(titles.size - 1, View.OnClickListener { view -> onReportMenuClick(user) })
            AlertView(
                null,
                null,
                context.getString(R.string.alteza_string_cancel),
                titles.toTypedArray(),
                null,
                context,
                AlertView.Style.ActionSheet
            ) { _, position ->
                onMenuItemSelected(actions, position)
            }.showDialog()
        }

        /**
         * A position with no entry in actions, such as one outside 0 and 1, does nothing.
         */
        private fun onMenuItemSelected(actions: HashMap<Int, View.OnClickListener>, position: Int) {
            actions.get(position)?.onClick(null)
        }

        private fun onBlockMenuClick(user: User) {
            toggleBlock(user)
        }

        private fun onReportMenuClick(user: User) {
            showReportMenu(user.uid)
        }

        /**
         * List positions 0 to 4 become the type passed to reportUser, so reordering this list
         * changes what gets reported.
         */
        private fun showReportMenu(uid: Long) {
            val titles: MutableList<String> = mutableListOf()
            titles.add(context.getString(R.string.alteza_string_report_saorao))
            titles.add(context.getString(R.string.alteza_string_report_cheat))
            titles.add(context.getString(R.string.alteza_string_report_sex))
            titles.add(context.getString(R.string.alteza_string_report_iligal))
            titles.add(context.getString(R.string.alteza_string_report_other))
            AlertView(
                null,
                null,
                context.getString(R.string.alteza_string_cancel),
                titles.toTypedArray(),
                null,
                context,
                AlertView.Style.ActionSheet
            ) { action, position ->
                onReportTypeSelected(uid, action, position)
            }.showDialog()
        }

        private fun onReportTypeSelected(uid: Long, action: Any?, position: Int) {
            // Positions 0 to 3 report at once with an empty reason, and position 4 asks for typed
            // text first. Any other position reports nothing.
            when (position) {
                0, 1, 2, 3 -> reportUser(uid, position, "")
                4 -> showReportReasonDialog(uid)
            }
        }

        /**
         * Opens an editable dialog for the free-text reason. Submit is handled by
         * onReportReasonSubmitted, which closes the dialog only when text was entered.
         */
        private fun showReportReasonDialog(uid: Long) {
            val reasonDialog = FcRCDlg(context)
            reasonDialog.setTitleText(context.getString(R.string.alteza_string_report_reason))
            reasonDialog.setEditable(true)
            reasonDialog.setConfirmButton(context.getString(R.string.alteza_string_submit)) { view ->
                onReportReasonSubmitted(reasonDialog, uid, view)
            }
            reasonDialog.show()
        }

        private fun onReportReasonSubmitted(reasonDialog: FcRCDlg, uid: Long, view: View) {
            val reason = reasonDialog.getInputText()
            // An empty reason keeps the dialog open and sends nothing.
            if (TextUtils.isEmpty(reason)) {
                return
            }
            reasonDialog.dismiss()
            reportUser(uid, 4, reason)
        }

        /**
         * MainThreadUtil.reportTypeOf maps the list position to the report type before the request
         * is sent.
         */
        private fun reportUser(uid: Long, type: Int, reason: String) {
            addDisposable(context, AltezaApplication.instance.commonApi.reportUser(
                uid, MainThreadUtil.reportTypeOf(type), reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<*>>() {
                    override fun onSuccess(commonRsp: CommonRsp<*>) {
                        handleResponse(commonRsp)
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // The reported user is blocked once the report request ends
                        blockUser(uid)
                    }
                }))

        }

        /**
         * Unblocking runs at once, while blocking first asks for confirmation.
         */
        private fun toggleBlock(user: User) {
            if (user.isBuddyBlocked) {
                unblockUser(user.uid)
            } else {
                showBlockDialog(user.uid)
            }
        }

        private fun showBlockDialog(uid: Long) {
            val act = context
            // The confirm dialog needs a AltezaActivity. With any other context, choosing block
            // does nothing.
            if (act is AltezaActivity) {
                val dialog = ConfirmDialog(act)
                dialog.setContent(act.getString(R.string.alteza_string_block_confirm))
                dialog.setOkText(act.getString(R.string.alteza_string_ok))
                dialog.setOnOkClick { view ->
                    onBlockConfirmed(dialog, uid, view)
                }
                dialog.show()
            }
        }

        private fun onBlockConfirmed(dialog: ConfirmDialog, uid: Long, view: View) {
            dialog.dismiss()
            blockUser(uid)
        }

        /**
         * Reached from the block confirmation and after each report. The outcome shows through
         * handleResponse on success or a toast on failure.
         */
        private fun blockUser(uid: Long) {
            addDisposable(
                context,
                AltezaApplication.instance.commonApi.blockUser(uid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(object :
                        HttpCallback<CommonRsp<Map<String, Int>>>() {

                        override fun onSuccess(resp: CommonRsp<Map<String, Int>>) {
                            handleResponse(resp)
                        }

                        override fun onEnd() {
                            super.onEnd()
                            // previewPanel stays null until a media item has been clicked, so the
                            // safe call skips dismissal when no panel was opened.
                            previewPanel?.dismiss()
                            // The sync event is posted from onEnd, whereas unblock posts it from
                            // onSuccess and only when the code is 0.
                            AltezaApplication.eventBus.post(AltezaEventBlockSync())
                        }

                        override fun onFailure(msg: String) {
                            ToastUtils.showToast(msg)
                        }
                    })
            )
        }


        private fun unblockUser(uid: Long) {
            addDisposable(
                context,
                AltezaApplication.instance.commonApi.unblockUser(uid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(UnblockCallback())
            )
        }

        /**
         * Inner class so it can reach handleResponse; unlike blockUser, it does not dismiss the
         * preview panel.
         */
        inner class UnblockCallback : HttpCallback<CommonRsp<Map<String, Int>>>() {
            override fun onSuccess(resp: CommonRsp<Map<String, Int>>) {
                handleResponse(resp)
                // As after a block, the feed reloads and its rows and menu read the new block state.
                if (resp.code == 0) AltezaApplication.eventBus.post(AltezaEventBlockSync())
            }

            override fun onEnd() {
                super.onEnd()
            }

            override fun onFailure(msg: String) {
                ToastUtils.showToast(msg)
            }
        }

    }

    /**
     * Maps a status to an icon. Null, or neither busy nor online, hides the view and sets the
     * offline icon. Busy is checked before online, so a status that is both shows the busy icon.
     */
    private fun applyOnlineStatus(view: ImageView, onlineStatus: OnlineStatus?) {
        view.visibility = View.VISIBLE
        if (onlineStatus == null) {
            view.visibility = View.GONE
            view.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
        } else if (onlineStatus.isBusy) {
            view.setImageResource(R.drawable.alteza_drawable_adapter_busy_icon)
        } else if (onlineStatus.isOnline) {
            view.setImageResource(R.drawable.alteza_drawable_adapter_online_icon)
        } else {
            view.visibility = View.GONE
            view.setImageResource(R.drawable.alteza_drawable_adapter_offline_icon)
        }
    }
}
