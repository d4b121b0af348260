/*
 * onCreate picks a stored box by EXTRA_CHAT_BOX_ID or, without one, has
 * ChatMessenger.createChatbox open the box with EXTRA_UID on the server and then loads it from the
 * store. show records the other user's uid, clears the box's notifications and puts a
 * PrivateChatFragment in the container, which also gets first pick of key events.
 */
package com.alteza.app.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.ChatBox
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.User
import com.alteza.app.push.PushNotificationHandler
import com.auvchat.proto.im.AuvChatbox
import dao.DaoManager

/**
 * The 1:1 chat room's screen: hosts PrivateChatFragment for a stored conversation (by box id) or for a user,
 * whose conversation the server opens first. Shows the other user's name; Back goes to the fragment first.
 */
class AltezaPrivateChatActivity : AltezaActivity() {
    private var fragment: PrivateChatFragment? = null
    private var otherUid = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alteza_layout_activity_private_chat)
        findViewById<TextView>(R.id.private_chat_back).setOnClickListener { finish() }
        val chatBoxId = intent.getLongExtra(EXTRA_CHAT_BOX_ID, 0)
        // A box id of 0 or below (also the default when the extra is missing) means opening by
        // uid; an id with no stored box closes the screen.
        if (chatBoxId > 0) {
            val box = DaoManager.getInstance().daoSession.chatBoxDao.load(chatBoxId)
            if (box == null) finish() else show(box)
        } else {
            openWith(intent.getLongExtra(EXTRA_UID, 0))
        }
    }

    private fun openWith(uid: Long) {
        // createChatbox stores the box before done runs, so the load here finds it. A failure only
        // shows a toast and leaves the screen without a fragment.
        ChatMessenger.createChatbox(this, AuvChatbox.CreateChatboxReq.SourceType.FROM_UNKNOWN, uid) { id ->
            DaoManager.getInstance().daoSession.chatBoxDao.load(id)?.let { show(it) }
        }
    }

    private fun show(box: ChatBox) {
        // The box can arrive after the user has left, so a finishing screen adds no fragment.
        if (isFinishing) return
        // otherUid stays 0 when the box has no single other user, and currentOnlineStatus then
        // asks about uid 0.
        otherUid = box.getSingleUser(AltezaApplication.getInstance().uid)?.uid ?: 0
        PushNotificationHandler.removeNotifications(2, box.id)
        val f = PrivateChatFragment.newInstance(box)
        fragment = f
        // commitNow attaches the fragment before show returns; a second show replaces the first
        // fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.private_chat_container, f).commitNow()
    }

    fun setChatTitle(user: User) {
        findViewById<TextView>(R.id.private_chat_title).text = user.displayNameOrNickName
    }

    fun currentOnlineStatus(): OnlineStatus? = AltezaApplication.getInstance().getOnlineStatus(otherUid)

    /**
     * Back and other keys go to the fragment first; the activity handles them only when the
     * fragment does not return true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        fragment?.onKeyEvent(keyCode, event) == true || super.onKeyDown(keyCode, event)

    companion object {
        const val EXTRA_CHAT_BOX_ID = "chat_box_id"
        const val EXTRA_UID = "uid"

        @JvmStatic
        fun open(activity: Activity, chatBoxId: Long) =
            activity.startActivity(Intent(activity, AltezaPrivateChatActivity::class.java).putExtra(EXTRA_CHAT_BOX_ID, chatBoxId))

        @JvmStatic
        fun start(activity: Activity, uid: Long) =
            activity.startActivity(Intent(activity, AltezaPrivateChatActivity::class.java).putExtra(EXTRA_UID, uid))
    }
}
