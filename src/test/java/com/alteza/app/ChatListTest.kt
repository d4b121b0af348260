/*
 * Drives the chat list page of the main screen under Robolectric against the test server held by
 * ServerRule, checking what the list shows after the server's sync and what each row does on click
 * or long press. Every test logs in through connected(), which can seed conversations on the
 * server first and then waits until the socket is up, the config is read and the local chat box
 * table holds as many boxes as the server lists for the user. Only after that does chatList() open
 * the main activity on tab 2 and wait for its first load. The list starts with three fixed rows at
 * positions 0 to 2, and conversations, rows of type 0, follow from position 3.
 */
package com.alteza.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMainBinding
import app.binding.DialogueBinding
import app.binding.SystemNotificationBinding
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.ChatBox
import com.alteza.app.data.User
import com.alteza.app.socket.SocketManager
import com.alteza.app.socket.model.ActivityNotifyEvent
import com.alteza.app.ui.chat.AltezaPrivateChatActivity
import com.alteza.app.ui.chat.AltezaSystemNotificationActivity
import com.alteza.app.ui.chat.DialogueFragment
import com.alteza.app.ui.chat.PrivateChatFragment
import com.alteza.app.ui.chat.adapter.ChatAdapter
import com.alteza.app.ui.chat.adapter.DialogueAdapter
import dao.DaoManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.chat
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    @get:Rule
    val rule = ServerRule()
    /**
     * Getters rather than stored values, so each access reads the rule's server at the time of the
     * call inside a test.
     */
    private val state get() = rule.server.state
    private val chat get() = rule.server.chat

    /** A user whose conversations [before] makes, then logged in with the socket up, the first sync stored and the config read. */
    private fun connected(before: (User) -> Unit = {}): User {
        // The nick name is what the WhatsApp text check at the end of this class looks for.
        val user = state.newUser().apply { nick_name = "Me" }
        // Seeding runs before logInAs, so the seeded messages reach the app in the first sync
        // rather than as live events.
        before(user)
        logInAs(state, user)
        AltezaApplication.getInstance().onLogin()
        waitFor("sync") {
            // The count comparison keeps the wait going until every box the server has for the
            // user is stored locally, which makes the list's first load see them all.
            SocketManager.getInstance().isConnected && AltezaApplication.getInstance().config != null &&
                DaoManager.getInstance().daoSession.chatBoxDao.count() == chat.boxesFor(user.uid).size.toLong()
        }
        return user
    }

    private fun other(name: String) = state.newUser().apply { nick_name = name }

    /** The chat list, page 2 of the main screen, its first load done. */
    private fun chatList(): Pair<AltezaMainActivity, DialogueFragment> {
        val main = Robolectric.buildActivity(AltezaMainActivity::class.java).setup().get()
        // Selects tab 2 of the main screen, the one hosting DialogueFragment.
        main.selectTab(2)
        // A lambda rather than a value, because the fragment may not exist yet right after setup
        // and has to be looked up again on each poll.
        val page = { main.supportFragmentManager.fragments.filterIsInstance<DialogueFragment>().firstOrNull() }
        // Both must hold: loading finished and at least one row, which the fixed rows provide even
        // for a user with no conversations.
        waitFor("list") { page()?.let { !it.loading && rows(it).isNotEmpty() } ?: false }
        return main to page()!!
    }

    private fun binding(fragment: DialogueFragment) = DialogueBinding.bind(fragment.requireView())

    private fun rows(fragment: DialogueFragment): List<ChatBox> =
        (binding(fragment).dialogueRecyclerView.adapter as DialogueAdapter).chatBoxes.orEmpty()

    /**
     * Type 0 rows are the conversations; this leaves out the fixed rows.
     */
    private fun chats(fragment: DialogueFragment) = rows(fragment).filter { it.type == 0 }

    /** The row view at position, after a layout of the whole list. */
    private fun row(fragment: DialogueFragment, position: Int): View {
        val list: RecyclerView = binding(fragment).dialogueRecyclerView
        // RecyclerView only creates holders for rows it lays out, and
        // findViewHolderForAdapterPosition returns null for any other position. An exact 1080 by
        // 8000 pixel measure gives it room for the rows these tests reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // The click and long press are performed on touch_cover inside the row.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.touch_cover)
    }

    /**
     * Advances the main looper's clock by one second, running every posted or delayed task that
     * falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aMessageTheServerSyncsShowsAsAConversation() {
        val me = connected()
        val (_, fragment) = chatList()
        // With no conversation yet, only the three fixed rows show, in this type order.
        assertEquals(listOf(5, 100, 102), rows(fragment).map { it.type })
        val bea = other("Bea")
        // The message is sent while the list is open, so the wait covers the sync from server to
        // app and the list's reload.
        chat.send(chat.boxOf(me.uid, bea.uid), bea.uid, "hello")
        waitFor("conversation") { chats(fragment).size == 1 }
        val box = chats(fragment)[0]
        assertEquals("Bea", box.getSingleUser(me.uid)!!.nick_name)
        assertEquals("hello", box.lastSnap.text_content)
        // The conversation was never opened, so its one message counts as unread.
        assertEquals(1, box.unread_count)
    }

    @Test
    fun aReadChatStaysReadAfterTheNextSyncAndTheChatsTabCountsUnread() {
        // setDurationScale is hidden from the public SDK, hence the reflective call. A scale of 0
        // makes animators end at once.
        android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f) // no floating hearts in the chat room
        lateinit var box: server.ServerState.ChatBoxRecord
        // Both messages come from members[1] of the box and are sent before login, so the first
        // sync brings them in as unread.
        connected { me -> box = chat.boxOf(me.uid, other("Bea").uid).also { b -> repeat(2) { chat.send(b, b.members[1], "hi $it") } } }
        val (main, fragment) = chatList()
        // The title view at index 2 of the tab indicator is the Chats tab, whose text carries the
        // unread total.
        val tab = (ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).tabIndicator.navigator as CommonNavigator).getPagerTitleView(2) as TextView
        // Two messages and the welcome notice.
        waitFor("badge") { tab.text.toString() == "Chats 3" }
        // Position 3 is the first row after the fixed ones, here the only conversation.
        row(fragment, 3).performClick()
        // Robolectric only records the started intent, so the room is built from it here.
        val room = Robolectric.buildActivity(AltezaPrivateChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Opening the room reports the chat as read to the server.
        waitFor("read on the server") { chat.readAt.isNotEmpty() }
        (room.supportFragmentManager.fragments[0] as PrivateChatFragment).binding.apply { editInput.setText("Hey"); sendMsg.performClick() }
        waitFor("reply synced") { chats(fragment)[0].lastSnap?.text_content == "Hey" }
        // The chat was read and the last message is the user's own reply, so nothing is unread.
        assertEquals(0, chats(fragment)[0].unread_count)
        chat.send(box, box.members[1], "again")
        waitFor("next message") { chats(fragment)[0].lastSnap?.text_content == "again" }
        // One new incoming message after the read makes the unread count 1 again.
        assertEquals(1, chats(fragment)[0].unread_count)
        // The badge falls from 3 to 2: the welcome notice plus the one new message.
        waitFor("badge") { tab.text.toString() == "Chats 2" }
    }

    @Test
    fun longPressDeleteRemovesTheConversationFromStoreAndServer() {
        lateinit var box: server.ServerState.ChatBoxRecord
        val me = connected { me -> box = chat.boxOf(me.uid, other("Bea").uid).also { chat.send(it, it.members[1], "hello") } }
        val (_, fragment) = chatList()
        assertEquals(1, chats(fragment).size)
        // A long press on the first conversation opens a popup menu.
        row(fragment, 3).performLongClick()
        // The popup's content is either the ListView itself or a view holding one under
        // android.R.id.list, and both shapes are handled.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let { it as? ListView ?: it.findViewById<ListView>(android.R.id.list) }
        // Entry 0 of the menu is the delete entry.
        menu.performItemClick(null, 0, 0)
        // Checked without waiting, because the row leaves the list and the local store during the
        // click. Only the server side is awaited.
        assertTrue(chats(fragment).isEmpty())
        assertNull(DaoManager.getInstance().daoSession.chatBoxDao.load(box.id))
        // The server records the user in removedBy and a clear time for them, after which it no
        // longer lists the box for that user.
        waitFor("server") { me.uid in box.removedBy && box.clearedAt.containsKey(me.uid) }
        assertTrue(chat.boxesFor(me.uid).isEmpty())
    }

    @Test
    fun theSystemRowOpensTheNotificationsWhichPageBackwards() {
        val me = connected()
        // 24 notices plus the welcome notice make the 25 unread awaited below.
        repeat(24) { chat.notify(me.uid, "Notice $it", "Text $it http://example.com/$it") }
        val (activity, fragment) = chatList()
        waitFor("unread") { rows(fragment)[0].unread_count == 25 }
        // The system row's additional_info holds the title of the newest notice, index 23.
        assertEquals("Notice 23", rows(fragment)[0].additional_info)
        row(fragment, 0).performClick()
        // The click only records the intent, so the inbox is built from it below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AltezaSystemNotificationActivity::class.java.name, intent.component!!.className)

        val inbox = Robolectric.buildActivity(AltezaSystemNotificationActivity::class.java, intent).setup().get()
        val binding = SystemNotificationBinding.bind(inbox.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val notices = binding.recyclerView.adapter as ChatAdapter
        // The inbox first loads the newest 20 notices, with the newest at the end of the list.
        waitFor("newest page") { notices.itemCount == 20 }
        assertEquals("Notice 23", notices.dataList.last().owner_name)
        // autoRefresh starts a pull for the older page. The idle lets the pull's start and the
        // load run.
        assertTrue(binding.refreshLayout.autoRefresh())
        idle()
        // 20 plus the 5 older notices make 25, beginning with the welcome notice.
        waitFor("older page") { notices.itemCount == 25 }
        idle()
        assertEquals("Welcome to Alteza", notices.dataList.first().owner_name)
        // Once the oldest notice is shown, autoRefresh reports false and no pull starts.
        assertFalse(binding.refreshLayout.autoRefresh())

        // The panel button opens the panel and closes it again.
        binding.panelButton.performClick()
        idle()
        // Open, the panel is 160 dp high, converted by the activity's dp2px. The idle lets the
        // opening finish, while closing is checked at once.
        assertEquals(inbox.dp2px(160f), binding.panelContainer.layoutParams.height)
        binding.panelButton.performClick()
        assertEquals(0, binding.panelContainer.layoutParams.height)

        // Finishing the inbox clears the unread count both in the preferences and on the server.
        inbox.finish()
        assertEquals(0, AppPreferences.getSysNotifyUnreadCount())
        assertEquals(0, chat.noticeUnread[me.uid])
    }

    @Test
    fun aNoticeArrivingInTheOpenInboxLeavesTheOlderPagesToPull() {
        val me = connected()
        repeat(24) { chat.notify(me.uid, "Notice $it", "Text $it") }
        // Opened straight from a plain build, with no intent from the list.
        val inbox = Robolectric.buildActivity(AltezaSystemNotificationActivity::class.java).setup().get()
        val binding = SystemNotificationBinding.bind(inbox.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val notices = binding.recyclerView.adapter as ChatAdapter
        waitFor("newest page") { notices.itemCount == 20 }
        chat.notify(me.uid, "Notice 24", "Text 24")
        // The notice that arrives while the inbox is open is added to the 20 shown rather than
        // replacing them.
        waitFor("the new notice") { notices.itemCount == 21 }
        assertTrue(binding.refreshLayout.autoRefresh())
        idle()
        // The pull still fetches the 5 older ones: 24 notices, the welcome notice and the new one
        // make 26.
        waitFor("older page") { notices.itemCount == 26 }
    }

    @Test
    fun pagingSkipsHiddenConversationsAndASyncDuringALoadReloadsTheFirstPage() {
        // 60 conversations are seeded. For i = 0, 6, …, 54 a clear time is set, so 10 are hidden
        // and 50 can show.
        connected { me ->
            repeat(60) { i ->
                val box = chat.boxOf(me.uid, other("U$i").uid)
                chat.send(box, box.members[1], "m$i")
                // A cleared conversation keeps its place but has nothing to show.
                if (i % 6 == 0) box.clearedAt[me.uid] = System.currentTimeMillis()
                // The 2 ms pause gives each box a distinct time, so their order is fixed.
                Thread.sleep(2)
            }
        }
        val (_, fragment) = chatList()
        // The first page shows 42 of the 50 visible conversations.
        assertEquals(42, chats(fragment).size)
        val refresh = binding(fragment).dialogueRefreshLayout
        // The test thread holds the DaoManager monitor for this whole block. When it is released,
        // the held query can go on after the event has been posted.
        synchronized(DaoManager.getInstance()) {
            // The next page's query waits for the store while a sync event comes in.
            assertTrue(refresh.autoLoadMore())
            idle()
            assertTrue(fragment.loading)
            // The event is posted directly, standing in for a sync that arrives while the page
            // load is running.
            AltezaApplication.getEventBus().post(ActivityNotifyEvent())
        }
        // The list goes back to page 0 rather than appending the held page: 42 conversations
        // again, with the fixed rows on top.
        waitFor("page 0 again") { !fragment.loading && chats(fragment).size == 42 }
        assertEquals(listOf(5, 100, 102), rows(fragment).take(3).map { it.type })
        // Lets the refresh layout settle before the next load more starts.
        idle()
        assertTrue(refresh.autoLoadMore())
        idle()
        // The second page brings the remaining 8, for 50 in all.
        waitFor("the rest") { !fragment.loading && chats(fragment).size == 50 }
        idle()
        // With nothing left to load, autoLoadMore reports false.
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun theCustomerServiceRowsContactOpensWhatsAppWithTheUsersDetails() {
        // The contact number is put into the server config before login, so connected() reads it
        // with the config.
        state.configExtensions["contact_number"] = "15550001"
        connected()
        val (activity, fragment) = chatList()
        assertEquals(100, rows(fragment)[1].type)
        // Row 1 is the type 100 row. Its click opens a dialog holding contact_button.
        row(fragment, 1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.contact_button).performClick()
        val uri = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("api.whatsapp.com", uri.host)
        assertEquals("15550001", uri.getQueryParameter("phone"))
        // The link carries the configured number as phone, and a text with the user's nick name
        // after "NAME:".
        assertTrue(uri.getQueryParameter("text")!!.contains("NAME:Me"))
    }
}
