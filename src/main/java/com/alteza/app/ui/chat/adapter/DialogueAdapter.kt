/*
 * Lists chat boxes in one list, all drawn with the same layout by RowHolder. Types 5, 100 and 102
 * get a fixed icon and name; every other type is drawn from its other user and last message.
 * setChatBoxes replaces the list, appendChatBoxes adds a page and removeChatBox takes out one box.
 * A tap goes to the base adapter's itemClickListener, and a long press on a type 0 box goes to
 * listener.
 */
package com.alteza.app.ui.chat.adapter

import android.app.Activity
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import app.binding.ListItemSystemMessageBinding
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.BaseViewHolder
import com.alteza.app.data.ChatBox
import image.ImageLoader
import recycler.BaseRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The conversation list: the fixed rows (5 system notifications, 100 customer service, 102 reward video)
 * and the single chats (type 0). A tap goes to the item listener; a long press on a chat to [ItemClickListener].
 */
class DialogueAdapter(private val activity: Activity) : BaseRecyclerAdapter() {

    /** A long press on a chat row. */
    interface ItemClickListener {
        fun onItemClick(position: Int, chatbox: ChatBox, view: View)
    }

    /**
     * Rows are bound from this list by position.
     */
    private val boxes = ArrayList<ChatBox>()
    private var listener: ItemClickListener? = null

    /**
     * Exposes the live list, not a copy.
     */
    val chatBoxes: List<ChatBox>? get() = boxes

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    fun setChatBoxes(list: List<ChatBox>) {
        boxes.clear()
        boxes.addAll(list)
        notifyDataSetChanged()
    }

    /** A later page: boxes already listed are not repeated. */
    fun appendChatBoxes(list: List<ChatBox>) {
        val start = boxes.size
        // Only type 0 boxes with the same id count as already listed, and a page is not checked
        // against itself. Example: with chat 7 listed, a page of 7 and 9 adds only 9, inserted at
        // the old size with a count of 1.
        boxes.addAll(list.filter { box -> boxes.none { it.type == 0 && it.id == box.id } })
        notifyItemRangeInserted(start, boxes.size - start)
    }

    fun removeChatBox(chatBox: ChatBox) {
        // Matches type and id together, and removes only the first match.
        val index = boxes.indexOfFirst { it.type == chatBox.type && it.id == chatBox.id }
        if (index >= 0) {
            boxes.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** Whether a listed chat holds an unsent draft. */
    fun hasDraft(): Boolean = boxes.any { it.draft != null }

    override fun getItemCount(): Int = boxes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        RowHolder(ListItemSystemMessageBinding.inflate(activity.layoutInflater, parent, false))

    private inner class RowHolder(val binding: ListItemSystemMessageBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val box = boxes[position]
            // Reset on every bind because a recycled row may still show another chat's dot;
            // chatRow turns it on only for an online user.
            binding.onlineView.visibility = View.GONE
            // An update time of 0 or less shows no time; chatRow may replace it with the last
            // message's time.
            binding.time.text = if (box.update_time > 0) formatTime(box.update_time) else ""
            // The count text is set even when it is 0, but the view is hidden then.
            binding.unreadNumber.visibility = if (box.unread_count > 0) View.VISIBLE else View.GONE
            binding.unreadNumber.text = box.unread_count.toString()
            when (box.type) {
                5 -> fixedRow(R.drawable.alteza_drawable_ic_system_notify, R.string.alteza_string_system_notification, box.additional_info)
                100 -> fixedRow(R.drawable.alteza_drawable_ic_custom_services, R.string.alteza_string_custom_service,
                    activity.getString(R.string.alteza_string_custom_service_desc))
                102 -> fixedRow(R.drawable.alteza_drawable_ads_content_icon, R.string.alteza_string_reward_video, null)
                else -> chatRow(box)
            }
            // bindingAdapterPosition is read at tap time, so the position stays right after rows
            // above are inserted or removed.
            binding.touchCover.setOnClickListener { itemClickListener?.onItemClick(bindingAdapterPosition, box) }
            binding.touchCover.setOnLongClickListener {
                if (box.type == 0) listener?.onItemClick(bindingAdapterPosition, box, it)
                // Only chats consume the long press; for fixed rows it returns false.
                box.type == 0
            }
        }

        private fun fixedRow(icon: Int, name: Int, text: String?) {
            ImageLoader.loadResource(icon, binding.head)
            binding.name.setText(name)
            binding.text.text = text ?: ""
        }

        private fun chatRow(box: ChatBox) {
            // The chat's other user, found with the current uid. When it is null, the name is
            // blank, the avatar keeps the default and no online dot is shown.
            val user = box.getSingleUser(AltezaApplication.getInstance().uid)
            // The default icon is set first so a recycled row does not show the previous avatar
            // while the new one loads.
            binding.head.setImageResource(R.drawable.alteza_drawable_defalut_user_icon)
            ImageLoader.load(user?.avatar_url, binding.head, 120, 120)
            binding.name.text = user?.displayNameOrNickName ?: ""
            val last = box.lastSnap
            // A missing or empty last text shows a generic message label.
            val lastText = last?.text_content?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.alteza_string_chat_message)
            // A draft takes the place of the last message's text.
            binding.text.text = box.draft?.let { activity.getString(R.string.alteza_string_draft, it.text_content) } ?: lastText
            // A last message newer than the box's update time shows its own time instead.
            if (last != null && last.create_time > box.update_time) binding.time.text = formatTime(last.create_time)
            val status = user?.let { AltezaApplication.getInstance().getOnlineStatus(it.uid) }
            if (status?.isOnline == true) {
                binding.onlineView.setImageResource(R.drawable.alteza_drawable_chat_adapter_online_icon)
                binding.onlineView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A time from today shows hours and minutes; any other day shows month and day, in the default
     * locale.
     */
    private fun formatTime(time: Long): String =
        SimpleDateFormat(if (DateUtils.isToday(time)) "HH:mm" else "MM-dd", Locale.getDefault()).format(Date(time))
}
