package com.alteza.app.ui.chat

import android.content.Context
import com.alteza.app.AltezaApplication
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.HeadPictureUploader
import com.alteza.app.data.ChatBox
import com.auvchat.proto.im.AuvChatbox
import util.ToastUtils
import com.alteza.app.base.AppPreferences
import com.alteza.app.data.ChatImageMessage
import com.alteza.app.data.ChatVideoMessage
import com.alteza.app.data.Snap
import com.alteza.app.data.event.AltezaEventIMFreeUpdate
import com.alteza.app.greendao.SnapDao
import com.alteza.http.rsp.CommonRsp
import callback.HttpCallback
import dao.DaoManager
import im.IMManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import v7.JsonUtils

/**
 * The chat room's engine: reads a box's history and draft from the chat store, and sends messages. A sent
 * message shows at once (status SENDING), goes to the server, and on its answer takes the stored id (SENT) or
 * is marked FAILED. Each message a non-VIP user sends counts against the free allowance.
 */
class ChatMessenger {
    private var onSnapAdd: (Snap) -> Unit = {}
    private var onSendResult: (tempId: Long, realId: Long, status: Int) -> Unit = { _, _, _ -> }
    private var onSnapDelete: (status: Int, snapId: Long) -> Unit = { _, _ -> }
    private var onSnapUpdate: (Snap) -> Unit = {}
    private val disposables = CompositeDisposable()
    private var nextTempId = -1_000_000_000L

    fun setSnapAddCallback(callback: (Snap) -> Unit) { onSnapAdd = callback }

    fun setSendResultCallback(callback: (tempId: Long, realId: Long, status: Int) -> Unit) { onSendResult = callback }

    fun setSnapDeleteCallback(callback: (status: Int, snapId: Long) -> Unit) { onSnapDelete = callback }

    fun setSnapUpdateCallback(callback: (Snap) -> Unit) { onSnapUpdate = callback }

    // The system inbox's notices come by page, so no upload runs and the progress listeners are kept only to be
    // set.
    fun setOnProgressListener(listener: (Snap, Int, Int) -> Unit) {}

    fun setOnProgressFinishedListener(listener: (Snap, String) -> Unit) {}

    /** A tap on a notice: it has nothing to open beyond its links. */
    fun onSnapClick(snap: Snap) {}

    /** An action on a notice (its picture tapped): the notice is shown again as it is. */
    fun onSnapAction(snap: Snap) = onSnapUpdate(snap)

    private val snapDao: SnapDao get() = DaoManager.getInstance().daoSession.snapDao

    /** Up to limit stored messages of the box older than beforeId, oldest first; the callback runs on the main thread. */
    fun loadHistory(chatBoxId: Long, beforeId: Long, limit: Int, callback: (List<Snap>?) -> Unit) {
        disposables.add(Observable.fromCallable {
            snapDao.queryBuilder().where(SnapDao.Properties.Chatbox_id.eq(chatBoxId), SnapDao.Properties.Id.lt(beforeId),
                SnapDao.Properties.Status.notEq(Snap.STATUS_DRAFT)).orderDesc(SnapDao.Properties.Id).limit(limit).list().reversed()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { callback(null) }))
    }

    fun loadDraft(chatBoxId: Long): Observable<Snap> = Observable.defer {
        Observable.fromIterable(snapDao.queryBuilder().where(SnapDao.Properties.Chatbox_id.eq(chatBoxId),
            SnapDao.Properties.Status.eq(Snap.STATUS_DRAFT)).list())
    }

    /** Keeps the unsent text as the box's one draft (id -box id), read back by loadDraft. */
    fun saveDraft(chatBoxId: Long, text: String) {
        val me = AltezaApplication.getInstance().loginUser
        snapDao.insertOrReplace(Snap(-chatBoxId, chatBoxId, 1, Snap.STATUS_DRAFT, me.uid, me.nick_name, me.avatar_url,
            0, System.currentTimeMillis(), text, ""))
    }

    fun sendText(chatBoxId: Long, type: Int, text: String) = sendMessage(chatBoxId, type, null, text)

    /** content: the text of a type-1 message, else its JSON (a String, or an object written as JSON). */
    fun sendMessage(chatBoxId: Long, type: Int, extra: Any?, content: Any) {
        val app = AltezaApplication.getInstance()
        val me = app.loginUser
        val body = content as? String ?: JsonUtils.toJson(content)
        val snap = Snap(nextTempId--, chatBoxId, type, STATUS_SENDING, me.uid, me.nick_name, me.avatar_url, 0,
            System.currentTimeMillis(), if (type == 1) body else "", if (type == 1) "" else body)
        onSnapAdd(snap)
        if (!me.isVip) {
            AppPreferences.addFreeSendMessageCount(1)
            AltezaApplication.getEventBus().post(AltezaEventIMFreeUpdate())
        }
        send(snap, body)
    }

    private fun send(snap: Snap, body: String) {
        val tempId = snap.id
        disposables.add(AltezaApplication.getInstance().commonApi.sendChatMessage(snap.chatbox_id, snap.type, body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<Snap>>() {
                override fun onSuccess(rsp: CommonRsp<Snap>) {
                    val sent = rsp.data
                    if (rsp.code != 0 || sent == null) return onFailure(rsp.msg)
                    snapDao.insertOrReplace(sent)
                    snap.id = sent.id
                    snap.create_time = sent.create_time
                    snap.status = STATUS_SENT
                    onSendResult(tempId, sent.id, STATUS_SENT)
                }

                override fun onFailure(msg: String?) {
                    snap.status = STATUS_FAILED
                    onSendResult(tempId, tempId, STATUS_FAILED)
                }
            }))
    }

    /** A failed message is sent again under its own row. */
    fun resendSnap(snap: Snap) {
        snap.status = STATUS_SENDING
        onSnapUpdate(snap)
        send(snap, if (snap.type == 1) snap.text_content else snap.json_content)
    }

    /**
     * The message chosen from its long-press menu (whose one item is Delete) is deleted here for the own user on
     * the server and in the store, and the room drops its row.
     */
    fun deleteSnap(snap: Snap) {
        if (snap.id < 0) return onSnapDelete(STATUS_SENT, snap.id)
        disposables.add(AltezaApplication.getInstance().commonApi.deleteSnap(snap.id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<Any>>() {
                override fun onSuccess(rsp: CommonRsp<Any>) {
                    if (rsp.code != 0) return onFailure(rsp.msg)
                    snapDao.deleteByKey(snap.id)
                    onSnapDelete(STATUS_SENT, snap.id)
                }

                override fun onFailure(msg: String?) {
                    ToastUtils.show(msg)
                }
            }))
    }

    /** Each picture is uploaded, then sent as {"url": ...} (type 2). */
    fun sendImageMessage(message: ChatImageMessage) {
        message.paths.forEach { upload(it) { url -> sendMessage(message.chatBoxId, 2, null, mapOf("url" to url)) } }
    }

    fun sendVideoMessage(message: ChatVideoMessage) {
        upload(message.path) { url -> sendMessage(message.chatBoxId, 3, null, mapOf("url" to url)) }
    }

    private fun upload(path: String, done: (String) -> Unit) {
        disposables.add(HeadPictureUploader.upload(path).filter { it.result() != null }
            .subscribe({ done(it.result()!!.url) }, { ToastUtils.show(it.message) }))
    }

    fun release() {
        disposables.dispose()
    }

    companion object {
        /** Opens (or finds) the chat box with a user on the server, keeps it in the chat store, then hands its id on. */
        @JvmStatic
        fun createChatbox(context: Context, source: AuvChatbox.CreateChatboxReq.SourceType, uid: Long, done: (Long) -> Unit) {
            val disposable = AltezaApplication.getInstance().commonApi.createChatBox(uid)
                // Stored under the chat store's sync lock: a sync fetched before the box existed cannot drop it.
                .doOnNext { rsp ->
                    if (rsp.code == 0 && rsp.data != null) synchronized(IMManager.getInstance()) { DaoManager.getInstance().daoSession.chatBoxDao.insertOrReplace(rsp.data) }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : HttpCallback<CommonRsp<ChatBox>>() {
                    override fun onSuccess(rsp: CommonRsp<ChatBox>) {
                        val box = rsp.data
                        if (rsp.code != 0 || box == null) return onFailure(rsp.msg)
                        done(box.id)
                    }

                    override fun onFailure(msg: String?) {
                        ToastUtils.show(msg)
                    }
                })
            (context as? AltezaActivity)?.addDisposable(disposable)
        }

        const val STATUS_SENT = 0
        const val STATUS_SENDING = 1
        const val STATUS_FAILED = 2
    }
}
