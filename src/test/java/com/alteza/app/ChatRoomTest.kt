/*
 * Exercises the one-to-one chat room, AltezaPrivateChatActivity hosting a PrivateChatFragment,
 * against the test server. It covers sending text, pictures, videos and gifts, loading history,
 * deleting a message, the empty view, the membership prompt and drafts. login() sets animator
 * durations to zero, logs in and waits for the socket. open() builds the room from an intent
 * carrying a user uid or a chat box id, and returns once the fragment exists and its adapter holds
 * entries. Robolectric does not launch started activities, so tests take each recorded intent from
 * nextStartedActivity and build that activity themselves. Server effects are read from
 * rule.server's chat and state, local ones from the DaoManager session.
 */
package com.alteza.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentProfileGiftBinding
import app.binding.ProfileDetailBinding
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.Snap
import com.alteza.app.data.User
import com.alteza.app.socket.SocketManager
import com.alteza.app.ui.AltezaPreviewActivity
import com.alteza.app.ui.call.AltezaGiftPlayerActivity
import com.alteza.app.ui.call.AltezaGiftSelectActivity
import com.alteza.app.ui.chat.AltezaPrivateChatActivity
import com.alteza.app.ui.chat.BaseChatFragment
import com.alteza.app.ui.chat.ChatMessenger
import com.alteza.app.ui.chat.PrivateChatFragment
import com.alteza.app.ui.chat.adapter.ChatAdapter
import com.alteza.app.ui.profile.AltezaProfileDetailActivity
import com.alteza.app.ui.profile.GetMemberShipDialogActivity
import com.alteza.app.ui.profile.ProfileGiftFragment
import com.auv.`fun`.emojilibs.EmojiconsFragment
import dao.DaoManager
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AltezaServer
import server.chat
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    @get:Rule
    val rule = ServerRule()
    private val state get() = rule.server.state
    private val chat get() = rule.server.chat

    /**
     * By default a fresh user nicknamed Me; a test can pass a user it seeded before login.
     */
    private fun login(user: User = state.newUser().apply { nick_name = "Me" }): User {
        android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f) // no floating hearts: their frames would keep the clock running
        logInAs(state, user)
        AltezaApplication.getInstance().onLogin()
        // Only the socket is awaited here. Tests that need the first sync stored wait for it
        // themselves, as the history test does.
        waitFor("socket") { SocketManager.getInstance().isConnected }
        return user
    }

    private fun open(intent: Intent): Pair<AltezaPrivateChatActivity, PrivateChatFragment> {
        val activity = Robolectric.buildActivity(AltezaPrivateChatActivity::class.java, intent).setup().get()
        // The fragment is added after setup, so the wait has to come before the cast.
        waitFor("chat room") { activity.supportFragmentManager.fragments.isNotEmpty() }
        val room = activity.supportFragmentManager.fragments[0] as PrivateChatFragment
        // The empty-chat test also goes through this wait, so the adapter's list holds entries
        // even before the chat has any message.
        waitFor("history loaded") { room.adapter.dataList.isNotEmpty() }
        return activity to room
    }

    private fun open(extra: String, id: Long) =
        open(Intent(RuntimeEnvironment.getApplication(), AltezaPrivateChatActivity::class.java).putExtra(extra, id))

    /**
     * The room's adapter, cast to ChatAdapter to reach dataList.
     */
    private val PrivateChatFragment.adapter get() = mChatContentAdapter as ChatAdapter
    /**
     * Keeps only type 1 entries, the texts, so other entries in the list do not enter the
     * comparisons.
     */
    private val PrivateChatFragment.texts get() = adapter.dataList.filter { it.type == 1 }.map { it.text_content }

    /**
     * Types into the input and taps send, the way a user does.
     */
    private fun PrivateChatFragment.send(text: String) {
        binding.editInput.setText(text)
        binding.sendMsg.performClick()
    }

    /** The row of the message, laid out. */
    private fun PrivateChatFragment.row(snap: (Snap) -> Boolean): View {
        // A matching message must be in the list, since its index decides the view type.
        val position = adapter.dataList.indexOfFirst(snap)
        // Builds and binds a fresh holder instead of relying on the RecyclerView's layout, so a
        // row can be reached whether it is on screen or not. Listeners set while binding come with
        // it.
        val holder = adapter.createViewHolder(binding.recyclerView, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** The user's profile, opened the way the app's lists open it. */
    private fun openProfile(user: User): Pair<AltezaProfileDetailActivity, ProfileDetailBinding> {
        // A plain activity serves only to record the intent that ProfileNavigator starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProfileNavigator.openUserProfile(host, user.uid)
        val profile = Robolectric.buildActivity(AltezaProfileDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val binding = ProfileDetailBinding.bind(profile.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The title shows the nick name once the profile has loaded.
        waitFor("profile") { binding.toolbarTitle.text == user.nick_name }
        return profile to binding
    }

    /** The other account, logged in on its own session, sends through the API as its app would. */
    private fun replyAs(user: User, chatId: Long, text: String) {
        // Registers session s2 for the user, with secret k2, on the server's state, so requests
        // carrying s2 act as that user.
        state.sessions["s2"] = user.uid
        state.secrets["s2"] = "k2"
        val ts = System.currentTimeMillis().toString()
        val request = Request.Builder().url(rule.server.url("chat/send"))
            .post(FormBody.Builder().add("chat_id", "$chatId").add("type", "1").add("content", text).build())
            .header("X-Session", "s2").header("X-Ts", ts).header("X-Sign", AltezaServer.sign("k2", "/chat/send|$ts")).build()
        // A body holding code 0 means the server accepted the message. use closes the response.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"code\":0")) }
    }

    @Test
    fun aTextFromTheProfileIsStoredShownAndReceivedAndTheReplyArrives() {
        val me = login()
        val bea = state.newUser().apply { nick_name = "Bea" }
        val (profile, profileBinding) = openProfile(bea)
        profileBinding.chatTo.performClick()
        // The chat button recorded an intent, and the room is built from it.
        val (activity, room) = open(shadowOf(profile).nextStartedActivity)
        assertEquals("Bea", activity.findViewById<android.widget.TextView>(R.id.private_chat_title).text.toString())
        room.send("Hello Bea")
        // The box between the two users, read from the server after the send.
        val box = chat.boxOf(me.uid, bea.uid)
        waitFor("received") { chat.snapsFor(bea.uid, box).any { it.text_content == "Hello Bea" } }
        waitFor("stored") { DaoManager.getInstance().daoSession.snapDao.loadAll().any { it.text_content == "Hello Bea" } }
        // One send is counted in the preferences.
        assertEquals(1, AppPreferences.getImSendCount())
        replyAs(bea, box.id, "Hi, nice to meet you")
        // The reply goes over HTTP as Bea, so it has to reach the open room through the app's own
        // sync. The room shows both texts in order.
        waitFor("reply") { room.texts == listOf("Hello Bea", "Hi, nice to meet you") }
    }

    @Test
    fun historyComesFromTheStoreAndOlderPagesOnPull() {
        val me = state.newUser()
        // 25 messages are seeded before login, so the first sync stores them all.
        val box = chat.boxOf(me.uid, state.newUser().uid)
        (1..25).forEach { chat.send(box, me.uid, "m$it") }
        login(me)
        waitFor("stored") { DaoManager.getInstance().daoSession.snapDao.count() == 25L }
        val (_, room) = open(AltezaPrivateChatActivity.EXTRA_CHAT_BOX_ID, box.id)
        // The room shows the newest 20 from the store, ending with m25.
        waitFor("history") { room.texts.size == 20 }
        assertEquals("m25", room.texts.last())
        // autoRefresh(0) pulls with no delay for the older page.
        room.binding.refreshLayout.autoRefresh(0)
        waitFor("older page") { room.texts.size == 25 }
        // The 5 older messages now lead the list, starting with m1.
        assertEquals("m1", room.texts.first())
    }

    @Test
    fun aPickedPictureIsUploadedSentAndOpensInThePreview() {
        val me = login()
        val other = state.newUser()
        val (activity, room) = open(AltezaPrivateChatActivity.EXTRA_UID, other.uid)
        // With the permission granted, the gallery button starts the picker instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        room.binding.chatToolGallery.performClick()
        assertEquals(MultiImageSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val picture = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker is not run. Its result, a "select_result" list holding the file path, is
        // handed straight to onActivityResult.
        room.onActivityResult(BaseChatFragment.MEDIA_TYPE_PICK_REQUEST_CODE, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(picture.path)))
        val box = chat.boxOf(me.uid, other.uid)
        waitFor("sent") { chat.snapsFor(other.uid, box).any { it.type == 2 } }
        // The picture message's json_content holds a link with "img/" followed by the image id and
        // a quote. That id keys state.images.
        val url = chat.snapsFor(other.uid, box).first().json_content.substringAfter("img/").substringBefore("\"")
        assertTrue(state.images[url.toLong()]!!.contentEquals(byteArrayOf(1, 2, 3)))
        // Waits until the picture shown in the room has a positive id.
        waitFor("shown") { room.adapter.dataList.any { it.type == 2 && it.id > 0 } }
        // Tapping the picture opens the preview.
        room.row { it.type == 2 }.performClick()
        assertEquals(AltezaPreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theEmojiPanelTypesEmojiAndAPickedVideoIsSentAsAVideo() {
        val me = login()
        val other = state.newUser()
        val (activity, room) = open(AltezaPrivateChatActivity.EXTRA_UID, other.uid)
        // The emoji button shows an EmojiconsFragment in the room's child fragment manager.
        room.binding.chatEmojiView.performClick()
        waitFor("emoji") { room.childFragmentManager.fragments.any { it is EmojiconsFragment && it.view != null } }
        val keys = room.childFragmentManager.fragments.first { it is EmojiconsFragment }.view as ViewGroup
        // The first child of the panel's view is the first key. Tapping it puts its emoji into the
        // input.
        keys.getChildAt(0).performClick()
        assertEquals("\uD83D\uDE00", room.binding.editInput.text.toString())

        // The video is written to the public DCIM folder, where the picker looks for media.
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }, "clip.mp4")
        video.writeBytes(byteArrayOf(4, 5, 6))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        room.binding.chatToolGallery.performClick()
        val picker = Robolectric.buildActivity(MultiImageSelectorActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val found = ArrayList<View>()
        // The picker's items carry the file path as content description, and exactly one matches.
        picker.window.decorView.findViewsWithText(found, video.path, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        // The picker's result code and intent are passed to the room, as the system would after
        // the picker finishes.
        room.onActivityResult(BaseChatFragment.MEDIA_TYPE_PICK_REQUEST_CODE, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val box = chat.boxOf(me.uid, other.uid)
        // The picked file arrives on the server as a type 3 message.
        waitFor("sent") { chat.snapsFor(other.uid, box).any { it.type == 3 } }
    }

    @Test
    fun aChosenGiftIsPaidSentPlaysOnTapAndShowsOnTheReceiversProfile() {
        val me = login()
        // A 40 coin bill funds the user. The crown costs 30, which leaves the 10 checked below.
        state.addBill(me.uid, "Recharge", 40.0)
        val other = state.newUser().apply { nick_name = "Bea" }
        val (activity, room) = open(AltezaPrivateChatActivity.EXTRA_UID, other.uid)
        // Each call opens the gift picker, waits for its three rows and taps the third one, the
        // crown.
        fun sendCrown() {
            room.binding.chatToolGift.performClick()
            val picker = Robolectric.buildActivity(AltezaGiftSelectActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // The rows are the children of the first child of the content root.
            val rows = (picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            waitFor("gifts") { rows.childCount == 3 }
            rows.getChildAt(2).performClick()
        }
        sendCrown()
        val box = chat.boxOf(me.uid, other.uid)
        // The gift message's json carries category 8.
        waitFor("sent") { chat.snapsFor(other.uid, box).any { it.type == 6 && it.json_content.contains("\"category\":8") } }
        waitFor("shown") { room.adapter.dataList.any { it.type == 6 && it.id > 0 } }
        // Tapping the gift message opens the gift player.
        room.row { it.type == 6 }.performClick()
        assertEquals(AltezaGiftPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The crown's 30 coins are paid, with a bill showing its icon; a second one is more than the 10 left.
        assertEquals(10f, state.coins[me.uid])
        assertTrue(state.bills[me.uid]!!.last().extend.gift_icon!!.contains("/img/"))
        sendCrown()
        // With 10 coins left the second crown is refused. The room marks its entry STATUS_FAILED,
        // and the coins stay at 10.
        waitFor("refused") { room.adapter.dataList.any { it.type == 6 && it.status == ChatMessenger.STATUS_FAILED } }
        assertEquals(10f, state.coins[me.uid])
        // The receiver's profile lists the crown on its Gifts tab.
        val (profile, binding) = openProfile(other)
        val tab = ArrayList<View>()
        // The Gifts tab is found by its text.
        binding.typeIndicator.findViewsWithText(tab, profile.getString(R.string.alteza_string_gifts), View.FIND_VIEWS_WITH_TEXT)
        tab.first().performClick()
        waitFor("gifts tab") { profile.supportFragmentManager.fragments.any { it is ProfileGiftFragment && it.view != null } }
        val gifts = profile.supportFragmentManager.fragments.filterIsInstance<ProfileGiftFragment>().first()
        // The profile lists the one crown that was paid for.
        assertEquals(1, FragmentProfileGiftBinding.bind(gifts.requireView()).recyclerView.adapter!!.itemCount)
    }

    @Test
    fun anEmptyChatShowsTheNoMessagesViewUntilItsOwnFirstMessage() {
        val me = login()
        val (_, room) = open(AltezaPrivateChatActivity.EXTRA_UID, state.newUser().uid)
        // A chat with no messages shows the chatNoMsg view.
        assertEquals(View.VISIBLE, room.binding.chatNoMsg.visibility)
        // A message in another chat leaves it shown.
        var synced = false
        // synced turns true on the first adapter change that happens while the store already holds
        // "hi", which means the room reloaded after that sync. The `synced ||` keeps it true.
        room.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { synced = synced || DaoManager.getInstance().daoSession.snapDao.loadAll().any { it.text_content == "hi" } }
        })
        val cy = state.newUser()
        // The message comes from cy, in another chat.
        chat.send(chat.boxOf(me.uid, cy.uid), cy.uid, "hi")
        waitFor("the sync in the room") { synced }
        // The other chat's message leaves this room empty, so the view stays shown.
        assertEquals(View.VISIBLE, room.binding.chatNoMsg.visibility)
        room.send("Hello")
        // The room's own first message hides the view.
        waitFor("hidden") { room.binding.chatNoMsg.visibility == View.GONE }
    }

    @Test
    fun aLongPressDeletesTheMessage() {
        val me = login()
        val other = state.newUser()
        val (_, room) = open(AltezaPrivateChatActivity.EXTRA_UID, other.uid)
        room.send("Oops")
        // Waits until the sent message has a positive id, before the long press.
        waitFor("sent") { room.adapter.dataList.any { it.text_content == "Oops" && it.id > 0 } }
        room.row { it.text_content == "Oops" }.performLongClick()
        // The delete menu is not tracked by the shadows as a dialog or a popup. Its root view is
        // taken from WindowManagerGlobal's private mViews list, the last one being the most
        // recently added window.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val found = ArrayList<View>()
        windows.last().findViewsWithText(found, room.getString(R.string.alteza_string_delete), View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
        // The message leaves the room and the local store.
        waitFor("deleted") { room.texts.isEmpty() && DaoManager.getInstance().daoSession.snapDao.count() == 0L }
        // The server no longer holds any message for the user in that box.
        assertTrue(chat.snapsFor(me.uid, chat.boxOf(me.uid, other.uid)).isEmpty())
    }

    @Test
    fun aNonVipUserPastTheFreeMessagesSeesTheMembershipPrompt() {
        val me = login()
        // Uses up five free messages, so the next send goes past the free ones.
        AppPreferences.addFreeSendMessageCount(5)
        val (activity, room) = open(AltezaPrivateChatActivity.EXTRA_UID, state.newUser().uid)
        room.send("One more")
        // Checked without waiting: the prompt starts during the send click.
        assertEquals(GetMemberShipDialogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The box exists on the server, but no message was stored anywhere.
        assertTrue(chat.boxesFor(me.uid).isNotEmpty() && chat.snaps.values.flatten().isEmpty())
    }

    @Test
    fun aDraftIsKeptForTheNextVisit() {
        val me = login()
        val other = state.newUser()
        // The controller is kept so the room's lifecycle can be driven.
        val controller = Robolectric.buildActivity(AltezaPrivateChatActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AltezaPrivateChatActivity::class.java)
                .putExtra(AltezaPrivateChatActivity.EXTRA_UID, other.uid)).setup()
        waitFor("chat room") { controller.get().supportFragmentManager.fragments.isNotEmpty() }
        (controller.get().supportFragmentManager.fragments[0] as PrivateChatFragment).binding.editInput.setText("See you at")
        // Leaving the room with text typed saves that text as a snap with STATUS_DRAFT.
        controller.pause().stop().destroy()
        waitFor("draft") { DaoManager.getInstance().daoSession.snapDao.loadAll().any { it.status == Snap.STATUS_DRAFT } }
        // The room is reopened by box id, and the draft comes back into the input.
        val (_, room) = open(AltezaPrivateChatActivity.EXTRA_CHAT_BOX_ID, chat.boxOf(me.uid, other.uid).id)
        waitFor("draft restored") { room.binding.editInput.text.toString() == "See you at" }
    }
}
